// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private boolean dead;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public void m_6674_(InteractionHand hand) { }
    public void m_21203_() { }
    public void m_7938_(Entity entity, int count) { }
    public void m_6074_() { m_6667_(DamageSource.f_19317_); }
    public void m_6667_(DamageSource source) {
        if (dead) return;
        dead = true;
        if (!f_19853_.f_46443_) m_7472_(source, 0, true);
        m_142687_(RemovalReason.KILLED);
    }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { }
    public void m_8119_() { if (!m_146910_()) m_8107_(); }
    public void m_8107_() {
        if (!f_19853_.f_46443_) m_6140_();
        if (!m_146910_()) applyGravity();
    }
    protected void m_6140_() { }
    protected void m_7380_(CompoundTag tag) { }
    protected void m_7378_(CompoundTag tag) { }
}
