// Stand-in for a loot entry of one item, kept as its JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class LootItem {
    public final JsonObject json = new JsonObject();
    public static LootItem m_79579_(ItemLike item) {
        LootItem entry = new LootItem();
        entry.json.addProperty("type", "minecraft:item");
        entry.json.addProperty("name", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        return entry;
    }
}
