// Stand-in for Minecraft's int tag.
package net.minecraft.nbt;

public class IntTag extends ValueTag {
    private IntTag(int value) { super(3, value); }
    /**
     * No cached instances, unlike Minecraft.
     */
    public static IntTag m_128679_(int value) { return new IntTag(value); }
    public int m_7047_() { return (Integer) value; }
}
