// Stand-in for Minecraft's string tag.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String value;
    private StringTag(String value) { this.value = value; }
    public static StringTag m_129297_(String value) { return new StringTag(value); }
    public byte m_7060_() { return 8; }
    public String m_7916_() { return value; }
}
