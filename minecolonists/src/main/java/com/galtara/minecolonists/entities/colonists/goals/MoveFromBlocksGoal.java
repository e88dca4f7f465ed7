/*
 * Frees a colonist stuck inside a block. The goal can start whenever the block at the colonist's
 * position, or the block above it, is neither air nor holds any fluid. Each tick it asks
 * BlockPosUtil for a nearby free spot and moves the colonist straight onto it.
 */
package com.galtara.minecolonists.entities.colonists.goals;

import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.utils.BlockPosUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Puts a colonist whose feet or head are inside a solid block on the nearest free ground.
 */
public class MoveFromBlocksGoal extends Goal {

    private final EntityColonist colonist;

    public MoveFromBlocksGoal(EntityColonist colonist) {
        this.colonist = colonist;
    }

    @Override
    public boolean m_8036_() {
        // Checks both the feet block and the head block, since a colonist two blocks tall can be
        // stuck by either one.
        return isSolid(colonist.m_142538_()) || isSolid(colonist.m_142538_().m_7494_());
    }

    @Override
    public void m_8037_() {
        // When no spot is returned, the colonist stays where it is, and the next tick tries again.
        BlockPos free = BlockPosUtil.getRightBuildingPos(colonist, colonist.m_142538_(), 2);
        if (free != null)
            colonist.m_6021_(free.m_123341_() + 0.5, free.m_123342_(), free.m_123343_() + 0.5);
    }

    private boolean isSolid(BlockPos pos) {
        BlockState state = colonist.f_19853_.m_8055_(pos);
        // Water or lava does not count as solid, so a swimming colonist is left alone.
        return !state.m_60795_() && state.m_60819_().m_76178_();
    }
}
