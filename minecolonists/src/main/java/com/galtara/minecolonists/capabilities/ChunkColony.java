package com.galtara.minecolonists.capabilities;

import com.galtara.minecolonists.managers.Colony;

/**
 * The colony that has claimed one chunk, or null.
 */
public class ChunkColony {
    private Colony colony;

    public Colony getColony() {
        return colony;
    }

    public void setColony(Colony colony) {
        this.colony = colony;
    }
}
