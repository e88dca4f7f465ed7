/*
 * Base menu for any 27-slot item handler. The constructor lays out the handler's 3 by 9 grid, then
 * the player's main inventory, then the hotbar. Because of that order, shift-click can tell the
 * two parts apart by slot index alone.
 */
package com.galtara.minecolonists.menus;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A 27-slot item handler (slots 0 to 26) above the player's inventory (27 to 62); shift-click moves
 * a stack from one part to the other.
 */
public abstract class ItemHandlerContainer extends AbstractContainerMenu {
    /**
     * Menu indices 0 to 26 belong to the handler. Indices 27 to 53 are the player's main
     * inventory, and 54 to 62 are the hotbar.
     */
    private static final int SIZE = 27;

    protected ItemHandlerContainer(MenuType<?> type, int containerId, Inventory playerInventory, IItemHandler handler) {
        super(type, containerId);
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                m_38897_(new SlotItemHandler(handler, col + row * 9, 8 + col * 18, 18 + row * 18));
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Example: shift-clicking index 5, a handler slot, tries to move its stack into 27 up to
        // the menu's end. Index 40, in the player part, tries handler slots 0 to 26.
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        boolean fits = index < SIZE
                ? m_38903_(stack, SIZE, f_38839_.size(), true)
                : m_38903_(stack, 0, SIZE, false);
        // Returning the empty stack tells the caller that nothing more can move, which ends the
        // shift-click.
        if (!fits) return ItemStack.f_41583_;
        if (stack.m_41619_())
            slot.m_5852_(ItemStack.f_41583_);
        else
            slot.m_6654_();
        // Returns a copy of the stack as it was before the move, not the leftover stack.
        return moved;
    }
}
