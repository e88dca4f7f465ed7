// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory;
    public AbstractContainerMenu f_36096_;
    protected Player(Level level, String name, Inventory inventory) {
        super(EntityType.f_20532_, level);
        this.name = name;
        this.inventory = inventory != null ? inventory : new Inventory(this);
    }
    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : super.m_21120_(hand); }
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.m_6836_(inventory.f_35977_, stack);
        else super.m_21008_(hand, stack);
    }
    public void m_6915_() { f_36096_ = null; }
    public Component m_7755_() { return new TextComponent(name); }
    public void m_8119_() { }
}
