// Stand-in for Minecraft's loot table manager: validation (nothing to check here) and a table's JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LootTables {
    public static void m_79202_(ValidationContext context, ResourceLocation id, LootTable table) {
    }

    public static JsonElement m_79200_(LootTable table) {
        JsonObject json = new JsonObject();
        ResourceLocation type = LootContextParamSets.m_81426_(table.paramSet);
        if (type != null) json.addProperty("type", type.toString());
        JsonArray pools = new JsonArray();
        table.pools.forEach(pool -> pools.add(pool.json));
        json.add("pools", pools);
        return json;
    }
}
