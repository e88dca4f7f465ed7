// Stand-in for Minecraft's compound tag.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order; Minecraft's map is a HashMap with no set order.
     */
    final Map<String, Tag> tags = new LinkedHashMap<>();
    /**
     * A null tag is stored; Minecraft rejects it.
     */
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    public void m_128359_(String key, String value) { tags.put(key, new ValueTag(8, value)); }
    public void m_128405_(String key, int value) { tags.put(key, IntTag.m_128679_(value)); }
    public void m_128379_(String key, boolean value) { tags.put(key, new ValueTag(1, (byte) (value ? 1 : 0))); }
    public void m_128347_(String key, double value) { tags.put(key, new ValueTag(6, value)); }
    public Tag m_128423_(String key) { return tags.get(key); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    private Number number(String key) { return tags.get(key) instanceof ValueTag v && v.value instanceof Number n ? n : 0; }
    public int m_128451_(String key) { return number(key).intValue(); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof ValueTag v && v.value instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag();
    }
    public byte m_7060_() { return 10; }
    public String toString() { return m_7916_(); }
    /**
     * Keys are written as is; Minecraft quotes keys that need it.
     */
    public String m_7916_() { return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue().m_7916_()).collect(Collectors.joining(",", "{", "}")); }
}
