// Stand-in for Minecraft's plain item container.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;
    public SimpleContainer(int size) { items = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    /**
     * No clamp to the stack limit and no change notice, unlike Minecraft.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
