// Stand-in for Forge's menu slot over one slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
    private static final Container EMPTY = new Container() {
        public int m_6643_() { return 0; }
        public ItemStack m_8020_(int slot) { return ItemStack.f_41583_; }
        public void m_6836_(int slot, ItemStack stack) { }
    };
    private final IItemHandler itemHandler;
    private final int index;
    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(EMPTY, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }
    public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(index, stack); }
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }
    public void m_5852_(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
        m_6654_();
    }
    public int m_6641_() { return itemHandler.getSlotLimit(index); }
}
