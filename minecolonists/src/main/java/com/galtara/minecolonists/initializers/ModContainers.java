/*
 * Declares four menu types, each built by IForgeMenuType.create from a factory that rebuilds the
 * menu from a packet buffer. Forge calls that factory on the client with the extra data the server
 * wrote when opening the menu. So what the server writes must match, field for field and in order,
 * what each fromBuffer or fromPacketBuffer reads.
 */
package com.galtara.minecolonists.initializers;

import com.galtara.minecolonists.menus.AbstractBuildingContainer;
import com.galtara.minecolonists.menus.BuildingInventoryContainer;
import com.galtara.minecolonists.menus.ColonistInventoryContainer;
import com.galtara.minecolonists.menus.buildings.ColonyInitContainer;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModContainers {
    public static final DeferredRegister<MenuType<?>> CONTAINERS =
            DeferredRegister.create(ForgeRegistries.CONTAINERS, "minecolonists");

    public static final RegistryObject<MenuType<ColonistInventoryContainer>> COLONIST_INVENTORY_CONTAINER =
            CONTAINERS.register("colonist_inventory_container", () -> IForgeMenuType.create(ColonistInventoryContainer::fromBuffer));
    public static final RegistryObject<MenuType<BuildingInventoryContainer>> BUILDING_INVENTORY_CONTAINER =
            CONTAINERS.register("building_inventory_container", () -> IForgeMenuType.create(BuildingInventoryContainer::fromPacketBuffer));
    public static final RegistryObject<MenuType<ColonyInitContainer>> COLONY_INIT_CONTAINER =
            CONTAINERS.register("colony_init_container", () -> IForgeMenuType.create(ColonyInitContainer::fromPacketBuffer));
    public static final RegistryObject<MenuType<AbstractBuildingContainer>> ABSTRACT_BUILDING_CONTAINER =
            CONTAINERS.register("abstract_building_container", () -> IForgeMenuType.create(AbstractBuildingContainer::fromPacketBuffer));

    /**
     * Must be called with the mod event bus; until then the RegistryObject fields hold no value
     * and get() fails.
     */
    public static void register(IEventBus bus){
        CONTAINERS.register(bus);
    }
}
