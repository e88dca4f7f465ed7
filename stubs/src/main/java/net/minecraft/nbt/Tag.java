// Stand-in for Minecraft's NBT tag.
package net.minecraft.nbt;

public interface Tag {
    byte f_178203_ = 10;
    byte m_7060_();
    String m_7916_();
}
