// Stand-in for Minecraft's item predicate (items only).
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class ItemPredicate {
    private final JsonObject json = new JsonObject();
    private ItemPredicate(List<String> items) { json.add("items", new Gson().toJsonTree(items)); }
    public JsonElement m_45048_() { return json; }
    public static class Builder {
        private final List<String> items = new ArrayList<>();
        public static Builder m_45068_() { return new Builder(); }
        public Builder m_151445_(ItemLike... items) {
            for (ItemLike item : items) this.items.add(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
            return this;
        }
        public ItemPredicate m_45077_() { return new ItemPredicate(items); }
    }
}
