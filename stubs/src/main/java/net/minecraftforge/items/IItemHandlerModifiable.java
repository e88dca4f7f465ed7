// Stand-in for Forge's modifiable item handler.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
    /**
     * These default insert and extract bodies exist only in this stub; Forge's interface declares
     * just setStackInSlot.
     */
    default ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack existing = getStackInSlot(slot);
        if (!isItemValid(slot, stack) || !existing.m_41619_() && !ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
        int moved = Math.min(Math.min(getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_(), stack.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) setStackInSlot(slot, ItemHandlerHelper.copyStackWithSize(stack, existing.m_41613_() + moved));
        return ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - moved);
    }
    default ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = getStackInSlot(slot);
        if (amount <= 0 || existing.m_41619_()) return ItemStack.f_41583_;
        int n = Math.min(amount, Math.min(existing.m_41613_(), existing.m_41741_()));
        if (!simulate) setStackInSlot(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.m_41613_() - n));
        return ItemHandlerHelper.copyStackWithSize(existing, n);
    }
}
