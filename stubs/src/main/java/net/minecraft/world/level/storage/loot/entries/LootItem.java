// Stand-in for a loot item entry (written by Gson as its JSON).
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.*;

public class LootItem {
    private final String type = "minecraft:item", name;
    private LootItem(String name) { this.name = name; }
    public static LootItem m_79579_(ItemLike item) { return new LootItem(item.m_5456_().toString()); }
}
