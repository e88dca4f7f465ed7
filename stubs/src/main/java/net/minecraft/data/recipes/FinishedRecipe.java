// Stand-in for a recipe ready to be written by datagen.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.resources.*;

public record FinishedRecipe(JsonObject m_125966_, ResourceLocation m_6445_, JsonObject m_5860_, ResourceLocation m_6448_) {
}
