// Stand-in for the inventory changed trigger.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public class InventoryChangeTrigger {
    public record TriggerInstance(ItemPredicate[] items) implements CriterionTriggerInstance {
        public ResourceLocation m_7294_() { return new ResourceLocation("inventory_changed"); }
        /**
         * Gson reflection writes the fields here, unlike Minecraft's hand-built JSON.
         */
        public JsonObject m_7683_() { return new Gson().toJsonTree(this).getAsJsonObject(); }
    }
}
