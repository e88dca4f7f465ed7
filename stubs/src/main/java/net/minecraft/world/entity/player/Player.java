// Stand-in for Minecraft's player: a named living entity with an inventory and an open menu; it moves
// only when the host moves it.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory;
    public AbstractContainerMenu f_36096_;

    // Host: inventory null gives the player its own; a client player passes the server player's.
    protected Player(Level level, String name, Inventory inventory) {
        super(EntityType.f_20532_, level);
        this.name = name;
        this.inventory = inventory != null ? inventory : new Inventory(this);
    }

    public Inventory m_150109_() { return inventory; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : super.m_21120_(hand);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else super.m_21008_(hand, stack);
    }

    public void m_6915_() { f_36096_ = null; }

    @Override
    public Component m_7755_() { return new TextComponent(name); }

    @Override
    public void m_8119_() { }
}
