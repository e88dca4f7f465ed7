// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory;
    public AbstractContainerMenu f_36096_;
    protected Player(Level level, String name, Inventory inventory) {
        super(EntityType.f_20532_, level);
        m_6593_(new TextComponent(name));
        this.inventory = inventory != null ? inventory : new Inventory(this);
    }
    public Inventory m_150109_() { return inventory; }
    /**
     * The hand is ignored, so both hands give the selected slot, unlike Minecraft.
     */
    public ItemStack m_21120_(InteractionHand hand) { return inventory.f_35974_.get(inventory.f_35977_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.f_35974_.set(inventory.f_35977_, stack); }
    public void m_6915_() { f_36096_ = null; }
}
