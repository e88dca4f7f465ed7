/*
 * A block that stands for a colony building. It keeps the factory and Job used to create the
 * building object, has a fixed shape, and hands clicks and removal to the building the colony
 * registered at its position. The colony is found from the block's chunk, then the building by
 * exact position. If either is missing, a click returns PASS and removal does nothing.
 * createBuilding passes the stored Job through the factory to make each new building.
 */
package com.galtara.minecolonists.buildings.blocks;

import com.galtara.minecolonists.buildings.AbstractBuilding;
import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.entities.colonists.ColonistData;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.managers.ColonyManager;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * Marks a building's position. The colony's building at this position is found by the block's
 * position; the factory and Job make that building when it is placed.
 */
public class BuildingBlock<T extends AbstractBuilding> extends Block {
    private final BuildingFactory<T> factory;
    private final Job job;
    private final VoxelShape shape;

    /**
     * The same shape is returned for every state of this block.
     */
    public BuildingBlock(BuildingFactory<T> factory, Job job, VoxelShape shape) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0f).m_60955_());
        this.factory = factory;
        this.job = job;
        this.shape = shape;
    }

    public T createBuilding(Level level, Colony colony, BlockPos pos, int rotation) {
        return factory.create(level, colony, job, pos, rotation);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shape;
    }

    /**
     * The building picks the menu by sneaking (AbstractBuilding.m_7208_). Only the building menu
     * reads extra data, in the order of AbstractBuildingContainer.fromPacketBuffer.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client accepts the click without doing anything; only the server opens the menu.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        AbstractBuilding building = getBuilding(level, pos);
        if (building == null) return InteractionResult.PASS;
        // The building is the menu provider. When the player is sneaking the writer adds nothing.
        // Otherwise it writes five values in a fixed order the reader must follow: the progress
        // ordinal, the location from m_46472_, the position, the worker's name or "", and whether
        // workers are allowed.
        NetworkHooks.openGui((ServerPlayer) player, building, buf -> {
            if (player.m_6144_()) return;
            ColonistData worker = building.getWorker();
            buf.writeInt(building.getBuildingInProgress().ordinal());
            buf.m_130085_(level.m_46472_().m_135782_());
            buf.m_130064_(pos);
            buf.m_130070_(worker == null ? "" : worker.getEntity().m_5446_().getString());
            buf.writeBoolean(building.canHaveWorkers());
        });
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Works only on the server, and only when state.m_60713_ fails for newState's block. A
        // state change of this same block therefore does not remove the building.
        if (!level.f_46443_ && !state.m_60713_(newState.m_60734_())) {
            AbstractBuilding building = getBuilding(level, pos);
            if (building != null)
                building.onBlockRemoved();
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    private static AbstractBuilding getBuilding(Level level, BlockPos pos) {
        // Null when the chunk has no colony or the colony has no building at this exact position.
        Colony colony = ColonyManager.getColonyByChunk(level.m_46745_(pos));
        return colony == null ? null : colony.getBuilding(pos);
    }

    /**
     * Has the form of the buildings' constructors, e.g. LumberjackBuilding::new.
     */
    public interface BuildingFactory<T extends AbstractBuilding> {
        T create(Level level, Colony colony, Job job, BlockPos pos, int rotation);
    }
}
