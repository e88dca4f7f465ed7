/*
 * Client-side menu for the town hall screen. It exists only to carry the town hall's position from
 * the server's packet to the screen.
 */
package com.galtara.minecolonists.menus.buildings;

import com.galtara.minecolonists.initializers.ModContainers;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * The town hall's menu: it only carries the town hall's position to the screen.
 */
public class ColonyInitContainer extends AbstractContainerMenu {
    private final BlockPos pos;

    public ColonyInitContainer(int containerId, BlockPos pos) {
        super(ModContainers.COLONY_INIT_CONTAINER.get(), containerId);
        this.pos = pos;
    }

    /**
     * Reads the position TownHallBlock writes.
     */
    public static ColonyInitContainer fromPacketBuffer(int containerId, Inventory playerInventory, FriendlyByteBuf buf) {
        // Reads just the one block position. The writer must send exactly that and nothing more.
        return new ColonyInitContainer(containerId, buf.m_130135_());
    }

    @Override
    public boolean m_6875_(Player player) {
        // No distance or ownership check closes this menu.
        return true;
    }

    public BlockPos getPos() {
        return pos;
    }
}
