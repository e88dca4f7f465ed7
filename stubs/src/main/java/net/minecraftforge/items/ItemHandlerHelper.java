// Stand-in for Forge's item handler helpers.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public class ItemHandlerHelper {
    /**
     * Compares only the item; Forge's version also requires matching tags.
     */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) { return !a.m_41619_() && !b.m_41619_() && a.m_41720_() == b.m_41720_(); }
    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size == 0) return ItemStack.f_41583_;
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(size);
        return copy;
    }
    public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate) {
        for (int i = 0; i < dest.getSlots() && !stack.m_41619_(); i++) stack = dest.insertItem(i, stack, simulate);
        return stack;
    }
}
