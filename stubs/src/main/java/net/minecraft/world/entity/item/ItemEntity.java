// Stand-in for Minecraft's item lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        item = stack;
    }
    public ItemStack m_32055_() { return item; }
    public void m_32010_(int delay) { pickupDelay = delay; }
    public boolean m_32063_() { return pickupDelay > 0; }
    /**
     * Ticks without Minecraft's ageing, despawning or merging of nearby stacks.
     */
    public void m_8119_() {
        if (pickupDelay > 0) pickupDelay--;
        applyGravity();
        if (item.m_41619_()) m_146870_();
    }
    /**
     * Saves only the stack, not Minecraft's pickup delay or age.
     */
    protected void m_7380_(CompoundTag tag) { tag.m_128365_("Item", item.m_41739_(new CompoundTag())); }
    protected void m_7378_(CompoundTag tag) { item = ItemStack.m_41712_(tag.m_128469_("Item")); }
}
