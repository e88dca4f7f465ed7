// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    /**
     * One stack serves both hands; Minecraft keeps separate main-hand and off-hand slots.
     */
    private ItemStack hand = ItemStack.f_41583_;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public ItemStack m_21120_(InteractionHand hand) { return this.hand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { this.hand = stack; }
    public void m_6674_(InteractionHand hand) { }
    public void m_21203_() { }
    public void m_7938_(Entity entity, int count) { }
    public void m_6074_() {
        if (m_146910_()) return;
        m_7472_(DamageSource.f_19317_, 0, true);
        m_142687_(RemovalReason.KILLED);
    }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { }
}
