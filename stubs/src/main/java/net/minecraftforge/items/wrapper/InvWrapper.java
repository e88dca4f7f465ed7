// Stand-in for Forge's item handler over a Container.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;
    public InvWrapper(Container inv) { this.inv = inv; }
    public int getSlots() { return inv.m_6643_(); }
    public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }
    /**
     * Never calls the container's setChanged, which Forge's wrapper does after each change.
     */
    public void setStackInSlot(int slot, ItemStack stack) { inv.m_6836_(slot, stack); }
    public int getSlotLimit(int slot) { return inv.m_6893_(); }
    public boolean isItemValid(int slot, ItemStack stack) { return inv.m_7013_(slot, stack); }
}
