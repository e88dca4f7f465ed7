// Stand-in for Minecraft's vanilla items.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_41905_ = block(Blocks.f_50069_);
    public static final Item f_42594_ = block(Blocks.f_50652_);
    public static final Item f_42329_ = block(Blocks.f_50493_);
    public static final Item f_41837_ = block(Blocks.f_49999_);
    public static final Item f_42647_ = block(Blocks.f_50705_);
    public static final Item f_42009_ = block(Blocks.f_50087_);
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42423_ = register("wooden_axe", new AxeItem(Tiers.WOOD, 6f, -3.2f, new Item.Properties()));
    public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, 1, -2.8f, new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42448_ = register("lava_bucket", new Item(new Item.Properties().m_41487_(1)));
    static {
        block(Blocks.f_50440_);
        block(Blocks.f_50752_);
        // Tag contents are filled in code here, where Minecraft loads them from data packs.
        ItemTags.f_13182_.add(f_41837_);
        ItemTags.f_13168_.add(f_42647_);
    }
    private static Item block(Block block) { return register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties())); }
    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
