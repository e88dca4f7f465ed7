// Stand-in for Minecraft's block item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
    public Block m_40614_() { return block; }
    /**
     * Unlike Minecraft, this skips collision and placement checks, always places next to the
     * clicked face, and always uses up one item.
     */
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_().m_142300_(context.m_43719_());
        if (level.m_8055_(pos).solid()) return InteractionResult.FAIL;
        level.m_7731_(pos, block.m_49966_(), 11);
        block.m_6402_(level, pos, block.m_49966_(), context.m_43723_(), context.m_43722_());
        context.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
