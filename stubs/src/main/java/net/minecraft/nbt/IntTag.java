// Stand-in for Minecraft's int tag.
package net.minecraft.nbt;

public class IntTag implements Tag {
    private final int value;
    private IntTag(int value) { this.value = value; }
    public static IntTag m_128679_(int value) { return new IntTag(value); }
    public int m_7047_() { return value; }
    public byte m_7060_() { return 3; }
    public String m_7916_() { return String.valueOf(value); }
}
