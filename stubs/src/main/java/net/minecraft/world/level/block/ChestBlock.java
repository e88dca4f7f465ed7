// Stand-in for Minecraft's chest block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.*;

/**
 * No double chests here, unlike Minecraft.
 */
public class ChestBlock extends BaseEntityBlock {
    public ChestBlock(Properties properties) { super(properties); }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ChestBlockEntity(pos, state); }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && level.m_7702_(pos) instanceof ChestBlockEntity chest)
            NetworkHooks.openGui((ServerPlayer) player, chest);
        // CONSUME on both sides; Minecraft's chest gives SUCCESS client-side.
        return InteractionResult.CONSUME;
    }
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        if (!newState.m_60713_(this) && level.m_7702_(pos) instanceof ChestBlockEntity chest)
            for (int i = 0; i < 27; i++) m_49840_(level, pos, chest.m_8020_(i));
    }
}
