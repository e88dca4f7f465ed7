// Stand-in for Minecraft's digging tool: its tier's speed on blocks of its mineable tag.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;

    protected DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) { return state.m_204336_(blocks) ? m_43314_().m_6624_() : 1f; }
}
