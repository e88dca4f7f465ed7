// Stand-in for Minecraft's loot table provider.
package net.minecraft.data.loot;

import com.mojang.datafixers.util.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTableProvider implements DataProvider {
    private final DataGenerator generator;
    public LootTableProvider(DataGenerator generator) { this.generator = generator; }
    public void m_6865_(HashCache cache) throws IOException {
        Map<ResourceLocation, LootTable> tables = new HashMap<>();
        // A repeated id replaces the earlier table; Minecraft throws on duplicates.
        for (var pair : getTables()) pair.getFirst().get().accept((id, builder) -> tables.put(id, builder.m_79165_(pair.getSecond()).m_79167_()));
        validate(tables, new ValidationContext());
        for (var entry : tables.entrySet()) DataProvider.save(generator.m_123916_(), entry.getKey(), "loot_tables", entry.getValue());
    }
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() { return List.of(); }
    /**
     * Checks nothing by default; Minecraft validates each table.
     */
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext context) { }
}
