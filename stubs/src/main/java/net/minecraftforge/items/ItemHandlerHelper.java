// Stand-in for Forge's item handler helpers.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public class ItemHandlerHelper {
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
    public static ItemStack insert(IItemHandlerModifiable h, int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack existing = h.getStackInSlot(slot);
        if (!h.isItemValid(slot, stack) || !existing.m_41619_() && !canItemStacksStack(stack, existing)) return stack;
        int moved = Math.min(Math.min(h.getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_(), stack.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) h.setStackInSlot(slot, copyStackWithSize(stack, existing.m_41613_() + moved));
        return copyStackWithSize(stack, stack.m_41613_() - moved);
    }
    public static ItemStack extract(IItemHandlerModifiable h, int slot, int amount, boolean simulate) {
        ItemStack existing = h.getStackInSlot(slot);
        if (amount <= 0 || existing.m_41619_()) return ItemStack.f_41583_;
        int n = Math.min(amount, Math.min(existing.m_41613_(), existing.m_41741_()));
        if (!simulate) h.setStackInSlot(slot, copyStackWithSize(existing, existing.m_41613_() - n));
        return copyStackWithSize(existing, n);
    }
}
