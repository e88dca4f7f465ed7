// Stand-in for Minecraft's item-use-on-block context.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record UseOnContext(Player m_43723_, InteractionHand hand, BlockHitResult hit) {
    public Level m_43725_() { return m_43723_.f_19853_; }
    /**
     * This stub reads the hand on each call, while Minecraft keeps the stack taken when the
     * context was built.
     */
    public ItemStack m_43722_() { return m_43723_.m_21120_(hand); }
    public BlockPos m_8083_() { return hit.m_82425_(); }
    public Direction m_43719_() { return hit.m_82434_(); }
}
