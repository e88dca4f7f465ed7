/*
 * Declares the block entity type for TownHallBE, bound to the town hall block, in a deferred
 * register that register() attaches to the mod bus.
 */
package com.galtara.minecolonists.initializers;

import com.galtara.minecolonists.buildings.blocks.TownHallBE;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES
            = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "minecolonists");

    /**
     * The registry id is colony_init_be. The supplier calls TOWN_HALL_BLOCK.get(), which works
     * because Forge fills the block registry before block entity types.
     */
    public static final RegistryObject<BlockEntityType<TownHallBE>> TOWN_HALL_BE =
            BLOCK_ENTITIES.register("colony_init_be",
                    () -> BlockEntityType.Builder.m_155273_(TownHallBE::new,
                            ModBlocks.TOWN_HALL_BLOCK.get()).m_58966_(null));

    public static void register(IEventBus bus){
        BLOCK_ENTITIES.register(bus);
    }
}
