/*
 * Checks the transition rules of the colonist AI state machine. A transition from a state either
 * runs a supplier that returns the next state or names a fixed next state. A state with no
 * registered transition stays as it is, and a later registration for the same state replaces the
 * earlier one. A delay spaces out the runs of a transition.
 */
package com.galtara.minecolonists.entities.colonists.AI;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TransitionsMachineTest {

    @Test
    void movesToTheStateTheActionReturnsOrToTheFixedOne() {
        TransitionsMachine machine = new TransitionsMachine();
        machine.registerTransition(new AITransition(AIStates.IDLE, () -> AIStates.START));
        // Fixed-target form: START always leads to WALK_TO.
        machine.registerTransition(new AITransition(AIStates.START, AIStates.WALK_TO));
        machine.setState(AIStates.IDLE);
        machine.tick();
        assertEquals(AIStates.START, machine.getState());
        machine.tick();
        assertEquals(AIStates.WALK_TO, machine.getState());
        // No transition from WALK_TO: the machine stays.
        machine.tick();
        assertEquals(AIStates.WALK_TO, machine.getState());
        // A later registration for a state replaces the earlier one.
        machine.registerTransition(new AITransition(AIStates.WALK_TO, AIStates.IDLE));
        machine.tick();
        assertEquals(AIStates.IDLE, machine.getState());
    }

    @Test
    void delayIsTheTicksBetweenTwoRuns() {
        // A one-element array lets the lambda count runs, since captured locals must be
        // effectively final.
        int[] runs = {0};
        TransitionsMachine machine = new TransitionsMachine();
        machine.registerTransition(new AITransition(AIStates.IDLE, () -> {
            runs[0]++;
            return AIStates.IDLE;
        }, 3));
        machine.setState(AIStates.IDLE);
        machine.tick();
        assertEquals(1, runs[0]);
        for (int i = 0; i < 6; i++)
            machine.tick();
        // Runs on ticks 1, 4 and 7.
        assertEquals(3, runs[0]);
    }
}
