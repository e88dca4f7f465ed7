/*
 * Entry point of the mod, run once when the loader builds the @Mod class. The constructor hooks
 * the mod's registries onto the mod event bus, subscribes clientInit to client setup, sets up
 * networking and registers this instance on the global Forge bus. clientInit then links the four
 * container types to their screen classes. Those container types must already be registered
 * through ModContainers.
 */
package com.galtara.minecolonists;

import com.galtara.minecolonists.initializers.ModBlockEntities;
import com.galtara.minecolonists.initializers.ModBlocks;
import com.galtara.minecolonists.initializers.ModContainers;
import com.galtara.minecolonists.initializers.ModEntities;
import com.galtara.minecolonists.initializers.ModItems;
import com.galtara.minecolonists.menus.AbstractBuildingContainer;
import com.galtara.minecolonists.menus.BuildingInventoryContainer;
import com.galtara.minecolonists.menus.ColonistInventoryContainer;
import com.galtara.minecolonists.menus.buildings.ColonyInitContainer;
import com.galtara.minecolonists.packets.NetworkHandler;
import com.galtara.minecolonists.screens.AbstractBuildingScreen;
import com.galtara.minecolonists.screens.BuildingInventoryScreen;
import com.galtara.minecolonists.screens.ColonistInventoryScreen;
import com.galtara.minecolonists.screens.buildings.ColonyInitScreen;
import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(MineColonists.MOD_ID)
public class MineColonists {
    public static final String MOD_ID = "minecolonists";
    public static final Logger LOGGER = LogUtils.getLogger();

    public MineColonists() {
        // Every register call below receives this mod bus, not the global Forge bus used at the
        // end of the constructor.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.register(bus);
        ModBlocks.register(bus);
        ModItems.register(bus);
        ModContainers.register(bus);
        ModBlockEntities.register(bus);
        // clientInit runs only on the client setup event, so the screen bindings are not made on a
        // dedicated server.
        bus.addListener(this::clientInit);
        NetworkHandler.register();
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Pairs each container type with the screen that opens for it.
     */
    public void clientInit(FMLClientSetupEvent event) {
        // Each container type is fetched with get() from ModContainers, so ModContainers.register
        // must have run first; the lambda hands the menu, player inventory and title to the
        // screen's constructor.
        MenuScreens.<ColonistInventoryContainer, ColonistInventoryScreen>m_96206_(ModContainers.COLONIST_INVENTORY_CONTAINER.get(),
                (menu, inventory, title) -> new ColonistInventoryScreen(menu, inventory, title));
        MenuScreens.<BuildingInventoryContainer, BuildingInventoryScreen>m_96206_(ModContainers.BUILDING_INVENTORY_CONTAINER.get(),
                (menu, inventory, title) -> new BuildingInventoryScreen(menu, inventory, title));
        MenuScreens.<ColonyInitContainer, ColonyInitScreen>m_96206_(ModContainers.COLONY_INIT_CONTAINER.get(),
                (menu, inventory, title) -> new ColonyInitScreen(menu, inventory, title));
        MenuScreens.<AbstractBuildingContainer, AbstractBuildingScreen>m_96206_(ModContainers.ABSTRACT_BUILDING_CONTAINER.get(),
                (menu, inventory, title) -> new AbstractBuildingScreen(menu, inventory, title));
    }
}
