/*
 * Contract for colonist build jobs that advance one unit per executeStep call, report their
 * builders by colonist id, and save themselves to a CompoundTag.
 */
package com.galtara.minecolonists.entities.colonists.building;

import com.galtara.minecolonists.entities.colonists.AI.BasicAI;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public interface BuildRequest {
    boolean executeStep(BasicAI brain);

    CompoundTag serialize();

    void finish();

    boolean isFinishing();

    boolean equals(Object obj);

    Map<Integer, BasicAI> getBrains();

    BlockPos getBePos();

    void addBuilder(BasicAI brain);
}
