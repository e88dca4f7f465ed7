package com.galtara.minecolonists.entities.colonists.AI;

import com.galtara.minecolonists.entities.colonists.EntityColonist;

import net.minecraft.core.BlockPos;

/**
 * Ordinals are saved (buildings, brains): only append new jobs.
 */
public enum Job
{
    NONE,
    LUMBERJACK;

    public BasicAI getAi(EntityColonist colonist, BlockPos building)
    {
        return this == LUMBERJACK ? new LumberjackAI(colonist, building) : new BasicAI(this, colonist, building);
    }
}
