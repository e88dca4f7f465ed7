// Stand-in for Minecraft's block loot tables.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraftforge.registries.*;

public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<Block, LootTable.Builder> map = new HashMap<>();
    protected void addTables() { }
    protected Iterable<Block> getKnownBlocks() { return List.of(); }
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        addTables();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            // A block with no table passes null on; Minecraft throws for a missing table.
            consumer.accept(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()), map.get(block));
        }
    }
    public void m_124288_(Block block) { map.put(block, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(block)))); }
}
