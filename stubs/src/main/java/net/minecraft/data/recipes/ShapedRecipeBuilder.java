// Stand-in for Minecraft's shaped crafting recipe builder; writes vanilla's crafting_shaped JSON and its advancement.
package net.minecraft.data.recipes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private static final Gson GSON = new Gson();
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, JsonObject> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(ItemLike result) {
        this.result = result.m_5456_();
    }

    public static ShapedRecipeBuilder m_126116_(ItemLike result) {
        return new ShapedRecipeBuilder(result);
    }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) {
        return define(symbol, json("tag", tag.f_203868_.toString()));
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        return define(symbol, json("item", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString()));
    }

    private ShapedRecipeBuilder define(Character symbol, JsonObject ingredient) {
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(symbol, ingredient);
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_142284_(String name, CriterionTriggerInstance trigger) {
        criteria.put(name, trigger);
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        m_126140_(consumer, ForgeRegistries.ITEMS.getKey(result));
    }

    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        ensureValid(id);
        JsonObject recipe = json("type", "minecraft:crafting_shaped", "pattern", rows, "key", key, "result", json("item", ForgeRegistries.ITEMS.getKey(result).toString()));
        Map<String, JsonObject> unlocks = new LinkedHashMap<>();
        criteria.forEach((name, trigger) -> unlocks.put(name, json("trigger", trigger.m_7294_().toString(), "conditions", trigger.m_7683_())));
        unlocks.put("has_the_recipe", json("trigger", "minecraft:recipe_unlocked", "conditions", json("recipe", id.toString())));
        JsonObject advancement = json("parent", "minecraft:recipes/root", "rewards", json("recipes", List.of(id.toString())),
                "criteria", unlocks, "requirements", List.of(List.copyOf(unlocks.keySet())));
        CreativeModeTab tab = result.m_41471_();
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + (tab == null ? "misc" : tab.m_40783_()) + "/" + id.m_135815_());
        consumer.accept(new FinishedRecipe() {
            public JsonObject m_125966_() { return recipe; }
            public ResourceLocation m_6445_() { return id; }
            public JsonObject m_5860_() { return advancement; }
            public ResourceLocation m_6448_() { return advancementId; }
        });
    }

    // A JSON object from keys and values in order.
    private static JsonObject json(Object... keysAndValues) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return GSON.toJsonTree(map).getAsJsonObject();
    }

    private void ensureValid(ResourceLocation id) {
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : rows)
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
                unused.remove(c);
            }
        if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
    }
}
