// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public class Item implements ItemLike {
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public Item m_5456_() { return this; }
    public CreativeModeTab m_41471_() { return properties.category; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public float m_8102_(ItemStack stack, BlockState state) { return 1f; }
    /**
     * Gives the full namespaced key, where Minecraft's gives only the path.
     */
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }
    public static class Properties {
        int maxStackSize = 64, maxDamage;
        CreativeModeTab category;
        public Properties m_41491_(CreativeModeTab tab) { category = tab; return this; }
        /**
         * Lacks Minecraft's check that throws when durability is already set.
         */
        public Properties m_41487_(int size) { maxStackSize = size; return this; }
        public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
    }
}
