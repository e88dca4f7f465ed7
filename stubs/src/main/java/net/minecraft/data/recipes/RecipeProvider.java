// Stand-in for Minecraft's recipe provider.
package net.minecraft.data.recipes;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;

public class RecipeProvider implements DataProvider {
    private final DataGenerator generator;
    public RecipeProvider(DataGenerator generator) { this.generator = generator; }
    public void m_6865_(HashCache cache) throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_176531_(recipes::add);
        Path data = generator.m_123916_().resolve("data");
        for (FinishedRecipe recipe : recipes) {
            ResourceLocation id = recipe.m_6445_(), advancement = recipe.m_6448_();
            DataProvider.m_123920_(GSON, cache, recipe.m_125966_(), data.resolve(id.m_135827_() + "/recipes/" + id.m_135815_() + ".json"));
            DataProvider.m_123920_(GSON, cache, recipe.m_5860_(), data.resolve(advancement.m_135827_() + "/advancements/" + advancement.m_135815_() + ".json"));
        }
    }
    protected void m_176531_(Consumer<FinishedRecipe> consumer) { }
    protected static InventoryChangeTrigger.TriggerInstance m_126011_(ItemPredicate... predicates) { return new InventoryChangeTrigger.TriggerInstance(predicates); }
}
