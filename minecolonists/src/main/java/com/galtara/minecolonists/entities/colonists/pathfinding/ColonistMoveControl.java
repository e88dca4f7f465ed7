package com.galtara.minecolonists.entities.colonists.pathfinding;

import com.galtara.minecolonists.entities.colonists.EntityColonist;

import net.minecraft.world.entity.ai.control.MoveControl;

/**
 * The game's move control; kept as the colonist's own type.
 */
public class ColonistMoveControl extends MoveControl {

    public ColonistMoveControl(EntityColonist colonist) {
        super(colonist);
    }
}
