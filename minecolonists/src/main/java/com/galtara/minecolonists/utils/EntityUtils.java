package com.galtara.minecolonists.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class EntityUtils {

    /**
     * True when the entity's block position is at most range blocks from pos on every axis.
     */
    public static boolean isLivingAtSite(Entity entity, BlockPos pos, int range) {
        BlockPos at = entity.m_142538_();
        return Math.abs(at.m_123341_() - pos.m_123341_()) <= range
                && Math.abs(at.m_123342_() - pos.m_123342_()) <= range
                && Math.abs(at.m_123343_() - pos.m_123343_()) <= range;
    }
}
