package com.galtara.minecolonists.entities.colonists.AI;

import java.util.function.Supplier;

/**
 * From a state, runs an action that returns the next state, at most once every delay ticks.
 */
public class AITransition
{
    private final AIState  state;
    private final Supplier<AIState> action;
    private final int      delay;
    /**
     * Machine tick from which the action may run again.
     */
    long                   nextRun;

    public AITransition(AIState state, Supplier<AIState> action, int delay)
    {
        this.state = state;
        this.action = action;
        this.delay = delay;
    }

    public AITransition(AIState state, Supplier<AIState> action)
    {
        this(state, action, 0);
    }

    /**
     * Always moves on to next.
     */
    public AITransition(AIState state, AIState next)
    {
        this(state, () -> next, 0);
    }

    public AIState getState()
    {
        return state;
    }

    public int getDelay()
    {
        return delay;
    }

    public AIState apply()
    {
        return action.get();
    }
}
