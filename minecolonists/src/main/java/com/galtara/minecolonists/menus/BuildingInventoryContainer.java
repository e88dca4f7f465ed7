package com.galtara.minecolonists.menus;

import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.initializers.ModContainers;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The building's 27-slot inventory, opened by sneaking on its block.
 */
public class BuildingInventoryContainer extends ItemHandlerContainer {
    public BuildingInventoryContainer(int containerId, Inventory playerInventory, AbstractBuilding building) {
        this(containerId, playerInventory, building.getInventory());
    }

    private BuildingInventoryContainer(int containerId, Inventory playerInventory, IItemHandler inventory) {
        super(ModContainers.BUILDING_INVENTORY_CONTAINER.get(), containerId, playerInventory, inventory);
    }

    /**
     * Reads nothing: the client menu starts with an empty inventory that the server's slots fill.
     */
    public static BuildingInventoryContainer fromPacketBuffer(int containerId, Inventory playerInventory, FriendlyByteBuf buf) {
        return new BuildingInventoryContainer(containerId, playerInventory, new ItemStackHandler(27));
    }
}
