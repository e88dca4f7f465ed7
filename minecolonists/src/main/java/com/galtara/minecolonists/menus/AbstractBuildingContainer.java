/*
 * Client-side menu behind a building's status screen. The server sends the status ordinal,
 * dimension, position, worker name and whether the building can have workers. fromPacketBuffer
 * reads them back into this object, and the getters hand them to the screen.
 */
package com.galtara.minecolonists.menus;

import com.galtara.minecolonists.initializers.ModContainers;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * A building's status menu: the status ordinal, where the building is, and its worker's name ("" for
 * none). It has no slots.
 */
public class AbstractBuildingContainer extends AbstractContainerMenu {
    /**
     * An ordinal of the building's status, passed through as a plain int.
     */
    private final int status;
    private final BlockPos pos;
    private final String workerName;
    /**
     * Tells the screen whether any worker section applies to this building.
     */
    private final boolean canHaveWorkers;

    public AbstractBuildingContainer(int containerId, int status, ResourceKey<Level> dimension, BlockPos pos, String workerName, boolean canHaveWorkers) {
        super(ModContainers.ABSTRACT_BUILDING_CONTAINER.get(), containerId);
        this.status = status;
        this.pos = pos;
        this.workerName = workerName;
        this.canHaveWorkers = canHaveWorkers;
    }

    /**
     * Reads what BuildingBlock writes, in the constructor's order.
     */
    public static AbstractBuildingContainer fromPacketBuffer(int containerId, Inventory playerInventory, FriendlyByteBuf buf) {
        // The reads must stay in exactly the writer's order: int status, dimension id, block
        // position, worker name string, boolean. Reading one field in the wrong place shifts every
        // later value.
        return new AbstractBuildingContainer(containerId, buf.readInt(), ResourceKey.m_135785_(Registry.f_122819_, buf.m_130281_()),
                buf.m_130135_(), buf.m_130277_(), buf.readBoolean());
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu is never closed by this check, whoever the player is and however far away.
        return true;
    }

    public int getStatus() {
        return status;
    }

    public BlockPos getPos() {
        return pos;
    }

    public String getWorkerName() {
        return workerName;
    }

    public boolean canHaveWorkers() {
        return canHaveWorkers;
    }
}
