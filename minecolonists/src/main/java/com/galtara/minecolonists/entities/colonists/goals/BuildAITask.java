package com.galtara.minecolonists.entities.colonists.goals;

import com.galtara.minecolonists.entities.colonists.AI.AIStates;
import com.galtara.minecolonists.entities.colonists.AI.BasicAI;
import com.galtara.minecolonists.entities.colonists.EntityColonist;
import com.galtara.minecolonists.entities.colonists.building.BuildRequest;

import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Feeds the brain its build request one step at a time, whenever the brain is free and has
 * nothing queued to place or break.
 */
public class BuildAITask extends Goal {

    private final EntityColonist colonist;

    public BuildAITask(EntityColonist colonist) {
        this.colonist = colonist;
    }

    @Override
    public boolean m_8036_() {
        BasicAI brain = colonist.getAIBrain();
        return brain != null && brain.getBuildRequest() != null && brain.toPlace.isEmpty() && brain.toBreak.isEmpty()
                && (brain.getCurrentState() == AIStates.IDLE || brain.getCurrentState() == AIStates.START);
    }

    /**
     * A request out of steps starts its second sweep, or, when already on it, is finished once
     * none of its builders has anything left queued.
     */
    @Override
    public void m_8037_() {
        if (!m_8036_())
            return;
        BasicAI brain = colonist.getAIBrain();
        BuildRequest request = brain.getBuildRequest();
        if (request.executeStep(brain))
            return;
        if (!request.isFinishing())
            request.finish();
        else if (request.getBrains().values().stream().allMatch(b -> b.toPlace.isEmpty() && b.toBreak.isEmpty()))
            brain.getColony().finishBuildRequest(request);
    }
}
