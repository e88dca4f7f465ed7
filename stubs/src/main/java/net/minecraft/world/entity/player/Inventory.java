// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;
    public Inventory(Player player) { f_35978_ = player; }
    public boolean m_36054_(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                ItemStack slot = f_35974_.get(i);
                if (pass == 0 && !slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                    int n = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                    slot.m_41769_(n);
                    stack.m_41774_(n);
                } else if (pass == 1 && slot.m_41619_()) f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
            }
        return stack.m_41619_();
    }
    /**
     * Counts only the 36 main slots, where Minecraft's inventory also counts armor and offhand
     * slots.
     */
    public int m_6643_() { return f_35974_.size(); }
    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
}
