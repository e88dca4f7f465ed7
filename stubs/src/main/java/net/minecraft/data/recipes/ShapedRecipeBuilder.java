// Stand-in for Minecraft's shaped recipe builder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class ShapedRecipeBuilder {
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Object> key = new LinkedHashMap<>();
    private final Map<String, Object> criteria = new LinkedHashMap<>();
    private ShapedRecipeBuilder(ItemLike result) { this.result = result.m_5456_(); }
    public static ShapedRecipeBuilder m_126116_(ItemLike result) { return new ShapedRecipeBuilder(result); }
    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { key.put(symbol, Map.of("tag", tag.f_203868_.toString())); return this; }
    /**
     * Redefining a symbol replaces it; Minecraft throws.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.put(symbol, Map.of("item", item.m_5456_().toString())); return this; }
    /**
     * Rows of unequal width are accepted; Minecraft throws.
     */
    public ShapedRecipeBuilder m_126130_(String row) { rows.add(row); return this; }
    public ShapedRecipeBuilder m_142284_(String name, CriterionTriggerInstance trigger) {
        criteria.put(name, json("trigger", trigger.m_7294_().toString(), "conditions", trigger.m_7683_()));
        return this;
    }
    /**
     * Nothing is validated before writing; Minecraft throws for a missing pattern, unknown or
     * unused keys, or no unlock criterion.
     */
    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        criteria.put("has_the_recipe", json("trigger", "minecraft:recipe_unlocked", "conditions", Map.of("recipe", id.toString())));
        consumer.accept(new FinishedRecipe(json("type", "minecraft:crafting_shaped", "pattern", rows, "key", key, "result", Map.of("item", id.toString())), id,
                json("parent", "minecraft:recipes/root", "rewards", Map.of("recipes", List.of(id.toString())), "criteria", criteria, "requirements", List.of(criteria.keySet())),
                new ResourceLocation(id.m_135827_(), "recipes/" + result.m_41471_().m_40783_() + "/" + id.m_135815_())));
    }
    private static JsonObject json(Object... keysAndValues) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return new Gson().toJsonTree(map).getAsJsonObject();
    }
}
