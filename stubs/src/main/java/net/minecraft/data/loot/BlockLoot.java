// Stand-in for Minecraft's block loot tables, with Forge's addTables and getKnownBlocks.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected void addTables() {
    }

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        addTables();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTable(block);
            LootTable.Builder table = map.remove(id);
            if (table == null) throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, ForgeRegistries.BLOCKS.getKey(block)));
            consumer.accept(id, table);
        }
    }

    private static ResourceLocation lootTable(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    public static LootTable.Builder m_124126_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(item)));
    }

    public void m_124288_(Block block) {
        m_124165_(block, m_124126_(block));
    }

    protected void m_124165_(Block block, LootTable.Builder table) {
        map.put(lootTable(block), table);
    }
}
