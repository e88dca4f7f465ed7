// Stand-in for Minecraft's recipe provider: writes each recipe and its unlocking advancement.
package net.minecraft.data.recipes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;

public class RecipeProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void m_6865_(HashCache cache) throws IOException {
        Set<ResourceLocation> ids = new HashSet<>();
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_176531_(recipe -> {
            if (!ids.add(recipe.m_6445_())) throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            recipes.add(recipe);
        });
        Path data = generator.m_123916_().resolve("data");
        for (FinishedRecipe recipe : recipes) {
            ResourceLocation id = recipe.m_6445_(), advancement = recipe.m_6448_();
            DataProvider.m_123920_(GSON, cache, recipe.m_125966_(), data.resolve(id.m_135827_() + "/recipes/" + id.m_135815_() + ".json"));
            DataProvider.m_123920_(GSON, cache, recipe.m_5860_(), data.resolve(advancement.m_135827_() + "/advancements/" + advancement.m_135815_() + ".json"));
        }
    }

    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
    }

    protected static InventoryChangeTrigger.TriggerInstance m_126011_(ItemPredicate... predicates) {
        return new InventoryChangeTrigger.TriggerInstance(predicates);
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }
}
