/*
 * Supplies loot tables to data generation. getTables hands back one pair that couples a
 * ModBlockLootTablesProvider factory with the LootContextParamSets.f_81421_ parameter set, and
 * validate checks every generated table against the given ValidationContext.
 */
package com.galtara.minecolonists.datagen;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.LootTables;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class ModLootTableProvider extends LootTableProvider {

    /**
     * Built once per provider and immutable. The supplier is a constructor reference, so each
     * get() creates a fresh ModBlockLootTablesProvider, and any further kind of table needs
     * another Pair in this list.
     */
    private final List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> lootTables =
            ImmutableList.of(Pair.of(ModBlockLootTablesProvider::new, LootContextParamSets.f_81421_));

    public ModLootTableProvider(DataGenerator dataGeneratorIn) {
        super(dataGeneratorIn);
    }

    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
        return this.lootTables;
    }

    @Override
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext validationcontext) {
        // Each entry is passed to LootTables.m_79202_ with its own id, and all entries share the
        // one validationcontext.
        map.forEach((id, lootTable) -> LootTables.m_79202_(validationcontext, id, lootTable));
    }
}
