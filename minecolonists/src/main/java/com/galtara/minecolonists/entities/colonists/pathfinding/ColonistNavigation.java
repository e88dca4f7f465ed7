/*
 * Ground navigation for a colonist, with two ways to start a path at the colonist's speed: to a
 * block, or away from a block along the flat line from that block through the colonist.
 */
package com.galtara.minecolonists.entities.colonists.pathfinding;

import com.galtara.minecolonists.entities.colonists.ColonistsConstants;
import com.galtara.minecolonists.entities.colonists.EntityColonist;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ColonistNavigation extends GroundPathNavigation {

    private final EntityColonist colonist;

    public ColonistNavigation(EntityColonist colonist, Level level) {
        super(colonist, level);
        this.colonist = colonist;
    }

    public boolean moveTo(BlockPos pos) {
        // Adding 0.5 to x and z aims at the block's centre. The result is whatever the base
        // navigation returns for that target.
        return m_26519_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, ColonistsConstants.COLONIST_SPEED);
    }

    /**
     * Walks to the point distance blocks from pos, on the line from pos through the colonist.
     */
    public boolean moveAwayFromPos(BlockPos pos, int distance) {
        Vec3 at = colonist.m_20182_();
        double dx = at.f_82479_ - (pos.m_123341_() + 0.5);
        double dz = at.f_82481_ - (pos.m_123343_() + 0.5);
        // Example: the colonist stands at (3.5, y, 4.5) and pos is (0, _, 0). Then dx = 3, dz = 4
        // and length = 5. With distance 10 the target is (0.5 + 6, y, 0.5 + 8) = (6.5, y, 8.5), at
        // the colonist's current height.
        double length = Math.sqrt(dx * dx + dz * dz);
        // Standing right on it: any direction will do.
        if (length < 0.01) {
            // This also keeps the division below from using a length near zero.
            dx = 1;
            length = 1;
        }
        return m_26519_(pos.m_123341_() + 0.5 + dx / length * distance, at.f_82480_,
                pos.m_123343_() + 0.5 + dz / length * distance, ColonistsConstants.COLONIST_SPEED);
    }
}
