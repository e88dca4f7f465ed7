// Stand-in for Minecraft's list tag.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

/**
 * Accepts tags of mixed types; Minecraft's list tag throws when an added tag's type differs.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public int m_128763_(int i) { return get(i) instanceof IntTag t ? t.m_7047_() : 0; }
    public byte m_7060_() { return 9; }
    public String m_7916_() { return stream().map(Tag::m_7916_).collect(Collectors.joining(",", "[", "]")); }
}
