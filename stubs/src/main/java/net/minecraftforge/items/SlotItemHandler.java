// Stand-in for Forge's menu slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;
    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        // Passes a null container where Forge passes an empty zero-slot one.
        super(null, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }
    public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(index, stack); }
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }
    public void m_5852_(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack); }
    public void m_6654_() { }
    public int m_6641_() { return itemHandler.getSlotLimit(index); }
}
