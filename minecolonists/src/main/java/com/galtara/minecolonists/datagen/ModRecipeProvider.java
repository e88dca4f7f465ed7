/*
 * Generates crafting recipes: m_176531_ builds five shaped recipes and hands each one to the
 * supplied consumer. Every builder maps pattern characters to a tag or an item, lays out three
 * rows and attaches one unlock criterion before m_176498_ is called.
 */
package com.galtara.minecolonists.datagen;

import com.galtara.minecolonists.initializers.ModItems;

import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;

public class ModRecipeProvider extends RecipeProvider {

    /**
     * Criterion key used by the four recipes that unlock through hasTownHallCriterion.
     */
    private static String hasTownHall = "has_town_hall";
    /**
     * Resolved when the class loads, so TOWN_HALL_ITEM must already be registered by then. All
     * recipes except the town hall's share this unlock criterion.
     */
    private static CriterionTriggerInstance hasTownHallCriterion = m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(ModItems.TOWN_HALL_ITEM.get()).m_45077_());

    public ModRecipeProvider(DataGenerator pGenerator) {
        super(pGenerator);
    }

    @Override
    protected void m_176531_(Consumer<FinishedRecipe> recipe) {
        // The unlock criterion tests for the same item that is keyed as D, so this recipe does not
        // depend on owning the town hall item it produces.
        ShapedRecipeBuilder.m_126116_(ModItems.TOWN_HALL_ITEM.get())
                .m_206416_('P', ItemTags.f_13168_)
                .m_126127_('D', Items.f_42415_)
                .m_126130_("PPP")
                .m_126130_("PDP")
                .m_126130_("PPP")
                .m_142284_("has_diamond", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(Items.f_42415_).m_45077_()))
                .m_176498_(recipe);

        ShapedRecipeBuilder.m_126116_(ModItems.LUMBERJACK_ITEM.get())
                .m_206416_('P', ItemTags.f_13182_)
                .m_126127_('A', Items.f_42423_)
                .m_126130_("PPP")
                .m_126130_("PAP")
                .m_126130_("PPP")
                .m_142284_(hasTownHall, hasTownHallCriterion)
                .m_176498_(recipe);

        // Spaces in a pattern row are empty cells, and every other character must have a key. Here
        // S appears twice and P three times, so the recipe takes five items.
        ShapedRecipeBuilder.m_126116_(ModItems.AREA_FILLER.get())
                .m_126127_('S', Items.f_42398_)
                .m_126127_('P', Items.f_41905_)
                .m_126130_(" PP")
                .m_126130_(" SP")
                .m_126130_("S  ")
                .m_142284_(hasTownHall, hasTownHallCriterion)
                .m_176498_(recipe);

        // Uses the same keys as the area filler but with a single P cell, which leaves a straight
        // diagonal of S, S and P from bottom left to top right.
        ShapedRecipeBuilder.m_126116_(ModItems.AREA_DESTROYER.get())
                .m_126127_('S', Items.f_42398_)
                .m_126127_('P', Items.f_42385_)
                .m_126130_("  P")
                .m_126130_(" S ")
                .m_126130_("S  ")
                .m_142284_(hasTownHall, hasTownHallCriterion)
                .m_176498_(recipe);

        // The middle row takes three C items, placed between two rows of the tagged P items.
        ShapedRecipeBuilder.m_126116_(ModItems.CHEST_ROOM_ITEM.get())
                .m_206416_('P', ItemTags.f_13168_)
                .m_126127_('C', Items.f_42009_)
                .m_126130_("PPP")
                .m_126130_("CCC")
                .m_126130_("PPP")
                .m_142284_(hasTownHall, hasTownHallCriterion)
                .m_176498_(recipe);
    }
}
