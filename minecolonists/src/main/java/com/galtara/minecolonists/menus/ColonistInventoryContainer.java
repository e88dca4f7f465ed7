package com.galtara.minecolonists.menus;

import com.galtara.minecolonists.entities.colonists.ColonistInventory;
import com.galtara.minecolonists.initializers.ModContainers;
import com.galtara.minecolonists.managers.ColonyManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.items.IItemHandler;

/**
 * A colonist's 27-slot inventory, opened by sneak-right-clicking the colonist.
 */
public class ColonistInventoryContainer extends ItemHandlerContainer {
    /**
     * Server side: the colonist's inventory is looked up in its colony.
     */
    public ColonistInventoryContainer(int containerId, Inventory playerInventory, int colonistId, int colonyId) {
        this(containerId, playerInventory, ColonyManager.getColony(playerInventory.f_35978_.f_19853_, colonyId)
                .getData(colonistId).getInventory());
    }

    private ColonistInventoryContainer(int containerId, Inventory playerInventory, IItemHandler inventory) {
        super(ModContainers.COLONIST_INVENTORY_CONTAINER.get(), containerId, playerInventory, inventory);
    }

    /**
     * Client side: nothing is written for this menu, so it starts with a fresh inventory.
     */
    public static ColonistInventoryContainer fromBuffer(int containerId, Inventory playerInventory, FriendlyByteBuf buf) {
        return new ColonistInventoryContainer(containerId, playerInventory, new ColonistInventory());
    }
}
