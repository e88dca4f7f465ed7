package com.galtara.minecolonists.entities.colonists.AI;

public enum AIStates implements AIState
{
    IDLE,
    START,
    WALK_TO,
    BREAK_BLOCK,
    PLACE_BLOCK,
    GET_ITEM,
    DUMP_INVENTORY,
    DELIVER,
    /**
     * Job state: putting what was gathered into the building's chests.
     */
    STORE_ITEMS
}
