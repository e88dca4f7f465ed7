/*
 * Declares three blocks: the town hall and two building blocks. Both building blocks use
 * BuildingBlock, each built from a building constructor, a Job and that building's SHAPE. Blocks
 * are created only when the deferred register fires, through the suppliers below.
 */
package com.galtara.minecolonists.initializers;

import com.galtara.minecolonists.buildings.ChestRoomBuiling;
import com.galtara.minecolonists.buildings.LumberjackBuilding;
import com.galtara.minecolonists.buildings.blocks.BuildingBlock;
import com.galtara.minecolonists.buildings.blocks.TownHallBlock;
import com.galtara.minecolonists.entities.colonists.AI.Job;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "minecolonists");

    public static final RegistryObject<Block> TOWN_HALL_BLOCK =
            BLOCKS.register("town_hall_block", TownHallBlock::new);
    /**
     * The lumberjack block carries Job.LUMBERJACK while the chest room block carries Job.NONE;
     * ModItems gives each matching BuildingItem the same Job.
     */
    public static final RegistryObject<Block> LUMBERJACK_BLOCK =
            BLOCKS.register("lumberjack_block", () -> new BuildingBlock<>(LumberjackBuilding::new, Job.LUMBERJACK, LumberjackBuilding.SHAPE));
    public static final RegistryObject<Block> CHEST_ROOM_BLOCK =
            BLOCKS.register("chest_room_block", () -> new BuildingBlock<>(ChestRoomBuiling::new, Job.NONE, ChestRoomBuiling.SHAPE));

    public static void register(IEventBus bus){
        BLOCKS.register(bus);
    }
}
