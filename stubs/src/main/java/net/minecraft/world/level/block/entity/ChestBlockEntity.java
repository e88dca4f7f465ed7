// Stand-in for Minecraft's chest block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;
import net.minecraftforge.items.wrapper.*;

public class ChestBlockEntity extends BlockEntity implements Container, MenuProvider {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> new InvWrapper(this));
    public ChestBlockEntity(BlockPos pos, BlockState state) { super(null, pos, state); }
    public int m_6643_() { return 27; }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    /**
     * Plain set: no stack-size clamp or change marking, unlike Minecraft's chest.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    /**
     * Fixed English text; Minecraft uses a translated container name.
     */
    public Component m_5446_() { return new TextComponent("Chest"); }
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) { return ChestMenu.m_39237_(id, inventory, this); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? handler.cast() : super.getCapability(cap, side);
    }
    public void m_142466_(CompoundTag tag) { super.m_142466_(tag); ContainerHelper.m_18980_(tag, items); }
    protected void m_183515_(CompoundTag tag) { super.m_183515_(tag); ContainerHelper.m_18973_(tag, items); }
}
