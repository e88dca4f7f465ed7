// Stand-in for Minecraft's mob.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(null);
    protected LookControl f_21365_ = new LookControl(this);
    protected MoveControl f_21342_ = new MoveControl(this);
    protected PathNavigation f_21344_;
    private boolean canPickUpLoot;
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21344_ = m_6037_(level);
        if (!level.f_46443_) m_8099_();
    }
    /**
     * Only one attribute is set here; Minecraft adds several more, such as follow range.
     */
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20); }
    protected void m_8099_() { }
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
    public PathNavigation m_21573_() { return f_21344_; }
    public LookControl m_21563_() { return f_21365_; }
    public boolean m_21531_() { return canPickUpLoot; }
    public void m_21553_(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    public void m_6043_() { }
    public final InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected void m_8024_() { }
    public void m_8119_() { m_8107_(); }
    public void m_8107_() {
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        m_8024_();
        if (m_146910_()) return;
        applyGravity();
        // No mob-griefing rule or wants-to-pick-up check here, unlike Minecraft.
        if (m_21531_())
            for (ItemEntity item : f_19853_.m_45976_(ItemEntity.class, m_20191_().m_82377_(1, 0, 1)))
                if (!item.m_32055_().m_41619_() && !item.m_32063_() && m_6084_()) m_7581_(item);
    }
    /**
     * Picks up nothing here; Minecraft's mob equips the item.
     */
    protected void m_7581_(ItemEntity item) { }
    public void m_21053_(ItemEntity item) { }
}
