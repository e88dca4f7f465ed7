// Stand-in for Minecraft's item predicate (written by Gson as its JSON).
package net.minecraft.advancements.critereon;

import java.util.*;
import net.minecraft.world.level.*;

public class ItemPredicate {
    private final List<String> items = new ArrayList<>();
    public static class Builder {
        private final ItemPredicate predicate = new ItemPredicate();
        public static Builder m_45068_() { return new Builder(); }
        public Builder m_151445_(ItemLike... items) {
            for (ItemLike item : items) predicate.items.add(item.m_5456_().toString());
            return this;
        }
        /**
         * Returns the shared predicate; Minecraft builds a new one.
         */
        public ItemPredicate m_45077_() { return predicate; }
    }
}
