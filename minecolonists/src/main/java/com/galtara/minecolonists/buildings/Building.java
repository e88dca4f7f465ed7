/*
 * Registers a building type: each constructor call creates one block tied to the given building
 * class and job, then registers that block and a block item for it.
 */
package com.galtara.minecolonists.buildings;

import com.galtara.minecolonists.buildings.blocks.BuildingBlock;
import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.initializers.ModBlocks;
import com.galtara.minecolonists.initializers.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Building {

    public Building(String id, Class<? extends AbstractBuilding> clazz, Job job) {
        // Built once, outside the suppliers, so the block and its item both refer to this single
        // instance.
        BuildingBlock<?> block = new BuildingBlock<>(clazz, job, null);
        // For id "house" the item is registered as "house_item" and the block as "house".
        ModItems.ITEMS.register(id + "_item", () -> new BlockItem(block, new Item.Properties()));
        ModBlocks.BLOCKS.register(id, () -> block);
    }
}
