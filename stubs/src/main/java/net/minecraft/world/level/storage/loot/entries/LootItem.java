// Stand-in for a loot entry that drops one item; it is kept as its JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
    public final JsonObject json = new JsonObject();

    public static LootItem m_79579_(ItemLike item) {
        LootItem entry = new LootItem();
        entry.json.addProperty("type", "minecraft:item");
        entry.json.addProperty("name", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        return entry;
    }
}
