package com.galtara.minecolonists.entities.colonists.AI;

import java.util.HashMap;
import java.util.Map;

/**
 * One transition per state; registering another for the same state replaces it.
 */
public class TransitionsMachine
{
    private final Map<AIState, AITransition> transitions = new HashMap<>();
    private AIState state;
    private long    ticks;

    public void setState(AIState state)
    {
        this.state = state;
    }

    public AIState getState()
    {
        return state;
    }

    public void registerTransition(AITransition transition)
    {
        transitions.put(transition.getState(), transition);
    }

    /**
     * Runs the current state's action when its delay since its last run has passed, and moves to
     * the state it returns.
     */
    public void tick()
    {
        ticks++;
        AITransition transition = transitions.get(state);
        if (transition == null || ticks < transition.nextRun)
            return;
        transition.nextRun = ticks + transition.getDelay();
        state = transition.apply();
    }
}
