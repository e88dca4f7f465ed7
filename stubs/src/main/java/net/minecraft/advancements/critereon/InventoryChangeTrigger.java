// Stand-in for the "inventory changed" advancement trigger.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public class InventoryChangeTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        private final JsonObject conditions = new JsonObject();
        public TriggerInstance(ItemPredicate[] predicates) {
            JsonArray items = new JsonArray();
            for (ItemPredicate predicate : predicates) items.add(predicate.m_45048_());
            conditions.add("items", items);
        }
        public ResourceLocation m_7294_() { return new ResourceLocation("inventory_changed"); }
        public JsonObject m_7683_() { return conditions; }
    }
}
