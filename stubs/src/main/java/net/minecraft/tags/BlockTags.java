// Stand-in for Minecraft's block tags.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public class BlockTags {
    /**
     * These keys start with no members; Minecraft loads tag members from data packs.
     */
    public static final TagKey<Block> f_13106_ = new TagKey<>("logs");
    public static final TagKey<Block> f_144280_ = new TagKey<>("mineable/axe");
    public static final TagKey<Block> f_144282_ = new TagKey<>("mineable/pickaxe");
    public static final TagKey<Block> f_144283_ = new TagKey<>("mineable/shovel");
}
