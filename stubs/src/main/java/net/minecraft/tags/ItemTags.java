// Stand-in for Minecraft's item tags.
package net.minecraft.tags;

import net.minecraft.world.item.*;

public class ItemTags {
    public static final TagKey<Item> f_13168_ = new TagKey<>("planks");
    public static final TagKey<Item> f_13182_ = new TagKey<>("logs");
}
