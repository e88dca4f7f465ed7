// Stand-in for Minecraft's block loot tables.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraftforge.registries.*;

public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<Block, LootTable.Builder> map = new HashMap<>();
    protected void addTables() { }
    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        addTables();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            consumer.accept(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()), map.get(block));
        }
    }
    public static LootTable.Builder m_124126_(ItemLike item) { return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(item))); }
    public void m_124288_(Block block) { m_124165_(block, m_124126_(block)); }
    protected void m_124165_(Block block, LootTable.Builder table) { map.put(block, table); }
}
