// Stand-in for Minecraft's chest menu (three rows).
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ChestMenu extends AbstractContainerMenu {
    public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) {
        super(type, id);
        // Rows are ignored: there are always 27 chest slots, unlike Minecraft.
        for (int i = 0; i < 27; i++) m_38897_(new Slot(container, i, 0, 0));
        for (int i = 0; i < 36; i++) m_38897_(new Slot(inventory, (i + 9) % 36, 0, 0));
    }
    public static ChestMenu m_39237_(int id, Inventory inventory, Container container) { return new ChestMenu(MenuType.f_39959_, id, inventory, container, 3); }
    /**
     * Always true here, where Minecraft asks the container.
     */
    public boolean m_6875_(Player player) { return true; }
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        ItemStack stack = slot.m_7993_(), copy = stack.m_41777_();
        if (!(index < 27 ? m_38903_(stack, 27, f_38839_.size(), true) : m_38903_(stack, 0, 27, false))) return ItemStack.f_41583_;
        slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        return copy;
    }
}
