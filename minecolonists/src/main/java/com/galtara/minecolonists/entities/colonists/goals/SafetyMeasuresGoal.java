package com.galtara.minecolonists.entities.colonists.goals;

import com.galtara.minecolonists.entities.colonists.EntityColonist;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.Blocks;

/**
 * Water below a colonist falling far enough to get hurt, and water on lava next to it.
 */
public class SafetyMeasuresGoal extends Goal {

    private final EntityColonist colonist;
    /**
     * Set once water is asked for during a fall, cleared when the fall ends.
     */
    private boolean waterDropped;

    public SafetyMeasuresGoal(EntityColonist colonist) {
        this.colonist = colonist;
    }

    @Override
    public boolean m_8036_() {
        if (colonist.f_19789_ <= 3)
            waterDropped = false;
        return colonist.getAIBrain() != null && (colonist.f_19789_ > 3 && !waterDropped || getLava() != null);
    }

    @Override
    public void m_8037_() {
        if (colonist.f_19789_ > 3 && !waterDropped) {
            colonist.getAIBrain().waterDrop();
            waterDropped = true;
        }
        BlockPos lava = getLava();
        if (lava != null)
            colonist.getAIBrain().waterOnLava(lava);
    }

    /**
     * Lava at or next to the colonist that has no water above it, placed or queued.
     */
    private BlockPos getLava() {
        for (Direction d : Direction.values()) {
            BlockPos pos = colonist.m_142538_().m_5484_(d, 1);
            if (colonist.f_19853_.m_8055_(pos).m_60713_(Blocks.f_49991_)
                    && !colonist.f_19853_.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_)
                    && colonist.getAIBrain().toPlace.stream().noneMatch(t -> t.getA().equals(pos.m_7494_())))
                return pos;
        }
        return null;
    }
}
