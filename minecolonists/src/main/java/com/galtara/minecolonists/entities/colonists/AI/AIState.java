package com.galtara.minecolonists.entities.colonists.AI;

/**
 * A state of a colonist's TransitionsMachine.
 */
public interface AIState
{
}
