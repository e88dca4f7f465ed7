/*
 * Builds loot tables for the mod's blocks during data generation. addTables gives each entry of
 * ModBlocks.BLOCKS a table via m_124288_, and getKnownBlocks lists the same entries, so the tables
 * and the known blocks match one for one.
 */
package com.galtara.minecolonists.datagen;

import com.galtara.minecolonists.initializers.ModBlocks;

import net.minecraft.data.loot.BlockLoot;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every block of the mod drops itself.
 */
public class ModBlockLootTablesProvider extends BlockLoot {

    @Override
    protected void addTables() {
        ModBlocks.BLOCKS.getEntries().forEach(block -> this.m_124288_(block.get()));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference to iterator makes an Iterable that opens a fresh stream over the
        // entries each time it is iterated.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
