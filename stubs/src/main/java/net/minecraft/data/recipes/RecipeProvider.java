// Stand-in for Minecraft's recipe provider.
package net.minecraft.data.recipes;

import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.data.*;

public class RecipeProvider implements DataProvider {
    private final DataGenerator generator;
    public RecipeProvider(DataGenerator generator) { this.generator = generator; }
    public void m_6865_(HashCache cache) throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        // Duplicate ids are not checked; Minecraft throws.
        m_176531_(recipes::add);
        for (FinishedRecipe recipe : recipes) {
            DataProvider.save(generator.m_123916_(), recipe.m_6445_(), "recipes", recipe.m_125966_());
            // No recipes root advancement is written here, unlike Minecraft.
            DataProvider.save(generator.m_123916_(), recipe.m_6448_(), "advancements", recipe.m_5860_());
        }
    }
    protected void m_176531_(Consumer<FinishedRecipe> consumer) { }
    protected static InventoryChangeTrigger.TriggerInstance m_126011_(ItemPredicate... predicates) { return new InventoryChangeTrigger.TriggerInstance(predicates); }
}
