// Stand-in for the other NBT tag types (byte, double), kept by id and value.
package net.minecraft.nbt;

record ValueTag(byte id, Object value) implements Tag {
    public byte m_7060_() { return id; }

    public String m_7916_() { return String.valueOf(value); }
}
