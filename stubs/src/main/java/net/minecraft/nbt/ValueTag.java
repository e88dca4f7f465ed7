// Stand-in for the byte and double NBT tags.
package net.minecraft.nbt;

record ValueTag(byte m_7060_, Object value) implements Tag {
    public String m_7916_() { return String.valueOf(value); }
}
