// Stand-in for Minecraft's container menu.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final MenuType<?> menuType;
    /**
     * The container id is dropped here, while Minecraft keeps it as the menu's containerId.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> m_6772_() { return menuType; }
    /**
     * This stub only appends the slot, while Minecraft also sets the slot's index and adds entries
     * to its synced-item lists.
     */
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    public abstract boolean m_6875_(Player player);
    public ItemStack m_7648_(Player player, int index) { return f_38839_.get(index).m_7993_(); }
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack item = slot.m_7993_();
                if (pass == 0 && !item.m_41619_() && ItemStack.m_150942_(stack, item)) {
                    int fit = Math.min(stack.m_41613_(), slot.m_5866_(item) - item.m_41613_());
                    if (fit > 0) {
                        stack.m_41774_(fit);
                        item.m_41769_(fit);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && item.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                    moved = true;
                    break;
                }
            }
        return moved;
    }
}
