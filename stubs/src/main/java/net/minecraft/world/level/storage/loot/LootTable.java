// Stand-in for a loot table, kept as its JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTable {
    final JsonObject json = new JsonObject();
    public static Builder m_79147_() { return new Builder(); }
    public static class Builder {
        private final JsonArray pools = new JsonArray();
        private ResourceLocation type;
        public Builder m_79161_(LootPool.Builder pool) { pools.add(pool.m_79082_().json); return this; }
        public Builder m_79165_(LootContextParamSet paramSet) { type = LootContextParamSets.m_81426_(paramSet); return this; }
        public LootTable m_79167_() {
            LootTable table = new LootTable();
            if (type != null) table.json.addProperty("type", type.toString());
            table.json.add("pools", pools);
            return table;
        }
    }
}
