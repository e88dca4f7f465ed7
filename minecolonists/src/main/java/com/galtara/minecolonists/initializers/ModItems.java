/*
 * Declares five items: a block item for the town hall in a creative tab, a BuildingItem for each
 * building block, and the AreaDestroyer and FillArea tools, whose constructors take no arguments.
 */
package com.galtara.minecolonists.initializers;

import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.items.AreaDestroyer;
import com.galtara.minecolonists.items.BuildingItem;
import com.galtara.minecolonists.items.FillArea;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "minecolonists");

    /**
     * Forge registers blocks before items, so ModBlocks.TOWN_HALL_BLOCK.get() already has a value
     * when this supplier runs.
     */
    public static final RegistryObject<Item> TOWN_HALL_ITEM =
            ITEMS.register("townhall_item", () -> new BlockItem(ModBlocks.TOWN_HALL_BLOCK.get(),
                    new Item.Properties().m_41491_(CreativeModeTab.f_40749_)));
    /**
     * Each BuildingItem pairs its block with a structure file name, a Job and a display name; the
     * Job matches the one ModBlocks gives the same block.
     */
    public static final RegistryObject<Item> LUMBERJACK_ITEM =
            ITEMS.register("lumberjack_item", () -> new BuildingItem(ModBlocks.LUMBERJACK_BLOCK.get(),
                    "lumberjack.nbt", Job.LUMBERJACK, "Lumberjack"));
    public static final RegistryObject<Item> CHEST_ROOM_ITEM =
            ITEMS.register("chest_room_item", () -> new BuildingItem(ModBlocks.CHEST_ROOM_BLOCK.get(),
                    "chest_room.nbt", Job.NONE, "Chest Room"));
    public static final RegistryObject<Item> AREA_DESTROYER =
            ITEMS.register("area_destroyer", AreaDestroyer::new);
    public static final RegistryObject<Item> AREA_FILLER =
            ITEMS.register("area_filler", FillArea::new);


    /**
     * Until this runs on the mod bus, no item here is registered.
     */
    public static void register(IEventBus bus){
        ITEMS.register(bus);
    }
}
