// Stand-in for Minecraft's block item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Block block;
    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }
    public Block m_40614_() { return block; }
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_().m_142300_(context.m_43719_());
        BlockState old = level.m_8055_(pos);
        if (!old.m_60795_() && old.m_60819_().m_76178_()) return InteractionResult.FAIL;
        BlockState state = block.m_49966_();
        level.m_7731_(pos, state, 11);
        Player player = context.m_43723_();
        block.m_6402_(level, pos, state, player, context.m_43722_());
        context.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
