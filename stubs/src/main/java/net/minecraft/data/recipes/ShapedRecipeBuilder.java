// Stand-in for Minecraft's shaped recipe builder (recipe and advancement JSON).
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
    private final Map<Character, JsonObject> key = new LinkedHashMap<>();
    private final Map<String, JsonObject> criteria = new LinkedHashMap<>();
    private ShapedRecipeBuilder(ItemLike result) { this.result = result.m_5456_(); }
    public static ShapedRecipeBuilder m_126116_(ItemLike result) { return new ShapedRecipeBuilder(result); }
    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { key.put(symbol, json("tag", tag.f_203868_.toString())); return this; }
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.put(symbol, json("item", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString())); return this; }
    public ShapedRecipeBuilder m_126130_(String row) { rows.add(row); return this; }
    public ShapedRecipeBuilder m_142284_(String name, CriterionTriggerInstance trigger) {
        criteria.put(name, json("trigger", trigger.m_7294_().toString(), "conditions", trigger.m_7683_()));
        return this;
    }
    public void m_176498_(Consumer<FinishedRecipe> consumer) { m_126140_(consumer, ForgeRegistries.ITEMS.getKey(result)); }
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        Map<String, JsonObject> unlocks = new LinkedHashMap<>(criteria);
        unlocks.put("has_the_recipe", json("trigger", "minecraft:recipe_unlocked", "conditions", json("recipe", id.toString())));
        CreativeModeTab tab = result.m_41471_();
        consumer.accept(new FinishedRecipe(json("type", "minecraft:crafting_shaped", "pattern", rows, "key", key, "result", json("item", ForgeRegistries.ITEMS.getKey(result).toString())), id,
                json("parent", "minecraft:recipes/root", "rewards", json("recipes", List.of(id.toString())), "criteria", unlocks, "requirements", List.of(List.copyOf(unlocks.keySet()))),
                new ResourceLocation(id.m_135827_(), "recipes/" + (tab == null ? "misc" : tab.m_40783_()) + "/" + id.m_135815_())));
    }
    private static JsonObject json(Object... keysAndValues) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return new Gson().toJsonTree(map).getAsJsonObject();
    }
}
