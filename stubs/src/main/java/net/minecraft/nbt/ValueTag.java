// Stand-in for the NBT tags holding one value: byte, int, double, string.
package net.minecraft.nbt;

class ValueTag implements Tag {
    private final byte type;
    final Object value;
    ValueTag(int type, Object value) { this.type = (byte) type; this.value = value; }
    public byte m_7060_() { return type; }
    public String m_7916_() { return String.valueOf(value); }
}
