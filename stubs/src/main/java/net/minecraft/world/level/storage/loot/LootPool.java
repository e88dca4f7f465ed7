// Stand-in for a loot pool, kept as its JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.entries.*;

public class LootPool {
    final JsonObject json = new JsonObject();
    public static Builder m_79043_() { return new Builder(); }
    public static class Builder {
        private final JsonArray entries = new JsonArray();
        public Builder m_79076_(LootItem entry) { entries.add(entry.json); return this; }
        public LootPool m_79082_() {
            LootPool pool = new LootPool();
            pool.json.addProperty("rolls", 1.0);
            pool.json.addProperty("bonus_rolls", 0.0);
            pool.json.add("entries", entries);
            return pool;
        }
    }
}
