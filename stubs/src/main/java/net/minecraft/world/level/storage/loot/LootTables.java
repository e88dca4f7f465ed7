// Stand-in for Minecraft's loot table manager (no validation).
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.resources.*;

public class LootTables {
    public static void m_79202_(ValidationContext context, ResourceLocation id, LootTable table) { }
    public static JsonElement m_79200_(LootTable table) { return table.json; }
}
