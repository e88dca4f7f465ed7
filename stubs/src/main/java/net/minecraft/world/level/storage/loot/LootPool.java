// Stand-in for a loot pool (written by Gson as its JSON).
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.*;

public class LootPool {
    /**
     * Rolls fixed at 1, bonus 0; unchangeable here.
     */
    private final double rolls = 1, bonus_rolls = 0;
    private final List<LootItem> entries = new ArrayList<>();
    public static Builder m_79043_() { return new Builder(); }
    public static class Builder {
        private final LootPool pool = new LootPool();
        public Builder m_79076_(LootItem entry) { pool.entries.add(entry); return this; }
        public LootPool m_79082_() { return pool; }
    }
}
