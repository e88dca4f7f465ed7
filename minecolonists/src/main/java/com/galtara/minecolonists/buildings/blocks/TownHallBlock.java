/*
 * The town hall block creates a TownHallBE, renders as a model, and opens the colony-init menu on
 * the server when clicked. On removal it ends a colony only if this position is that colony's
 * center; a town hall elsewhere in a colony's chunk leaves the colony alone. The colony's chunks
 * are unclaimed before the colony is removed from the level.
 */
package com.galtara.minecolonists.buildings.blocks;

import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * The block a colony is founded at. Right-clicking it opens the colony-init menu; breaking it
 * releases the colony whose center it is.
 */
public class TownHallBlock extends BaseEntityBlock {
    public TownHallBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0f));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TownHallBE(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock is invisible unless told otherwise.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The position goes into the buffer ColonyInitContainer.fromPacketBuffer reads.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof TownHallBE townHall)
            NetworkHooks.openGui((ServerPlayer) player, townHall, pos);
        // The result depends only on which side runs, not on whether a menu was opened.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!level.f_46443_ && !state.m_60713_(newState.m_60734_())) {
            Colony colony = ColonyManager.getColonyByChunk(level.m_46745_(pos));
            // Other town hall blocks may sit in a colony's chunk; only the one at its center ends
            // the colony.
            if (colony != null && colony.getCenter().equals(pos)) {
                // Unclaims first, so no chunk still points at the colony once it is unregistered.
                colony.unClaimChunks();
                ColonyManager.removeColonyFromLevel(level, colony.getId());
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
