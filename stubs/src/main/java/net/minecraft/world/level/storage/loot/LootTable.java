// Stand-in for a loot table (written by Gson as its JSON).
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTable {
    private String type;
    private final List<LootPool> pools = new ArrayList<>();
    public static Builder m_79147_() { return new Builder(); }
    public static class Builder {
        private final LootTable table = new LootTable();
        public Builder m_79161_(LootPool.Builder pool) { table.pools.add(pool.m_79082_()); return this; }
        public Builder m_79165_(LootContextParamSet paramSet) { table.type = LootContextParamSets.m_81426_(paramSet).toString(); return this; }
        public LootTable m_79167_() { return table; }
    }
}
