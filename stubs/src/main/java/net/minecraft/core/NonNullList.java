// Stand-in for Minecraft's list without nulls.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private NonNullList(List<E> list) { this.list = list; }
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>()); }
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        Object[] items = new Object[size];
        Arrays.fill(items, defaultValue);
        return new NonNullList<>(Arrays.asList((E[]) items));
    }
    public E get(int i) { return list.get(i); }
    public E set(int i, E e) { return list.set(i, e); }
    public void add(int i, E e) { list.add(i, e); }
    public int size() { return list.size(); }
}
