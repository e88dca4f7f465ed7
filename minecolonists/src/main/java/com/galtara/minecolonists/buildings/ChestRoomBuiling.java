/*
 * Chest Room building, built from chest_room.nbt like any AbstractBuilding. Unlike the base, its
 * chest blocks are handed to the colony as colony-wide chests rather than kept in its own chest
 * list. It never takes a worker. Its status menu is the generic AbstractBuildingContainer, built
 * from the values AbstractBuilding prepares.
 */
package com.galtara.minecolonists.buildings;

import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.menus.AbstractBuildingContainer;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ChestRoomBuiling extends AbstractBuilding {
    /**
     * Four boxes are folded pairwise through Shapes.m_83113_ with BooleanOp.f_82695_ into one
     * shape; get() cannot fail because the stream always has elements.
     */
    public final static VoxelShape SHAPE = Stream.of(
            Block.m_49796_(7, 8.54695, 1.75, 9, 11.54695, 2.75),
            Block.m_49796_(1, 0, 0.75, 15, 2, 14.75),
            Block.m_49796_(3, 2, 2.75, 13, 10, 12.75),
            Block.m_49796_(3, 9.99425, 2.75, 13, 11.99425, 12.75)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public ChestRoomBuiling(Level level, Colony colony, Job job, BlockPos tileEntityPos, int rotation) {
        super("Chest Room", level, colony, job, tileEntityPos, rotation);
    }

    @Override
    public String getSchematicPath() {
        return "chest_room.nbt";
    }

    @Override
    public AbstractContainerMenu createBuildingMenu(int containerId, Inventory playerInventory, Player player,
                                                   int buildingStatus, ResourceKey<Level> resourceKey, String name, boolean canHaveWorkers) {
        return new AbstractBuildingContainer(containerId, buildingStatus, resourceKey, this.tileEntityPos, name, canHaveWorkers);
    }

    /**
     * Replaces the base behaviour rather than extending it: chest positions go to
     * colony.addGlobalChest, so getChests() here holds only what deserialize loads, and blocks
     * that are not chests are ignored.
     */
    @Override
    public void registerBlock(BlockPos pos, BlockState state) {
        if(state.m_60734_() instanceof ChestBlock) {
            colony.addGlobalChest(pos);
        }
    }

    /**
     * Passed on to the menu as canHaveWorkers; onTick hires no worker here.
     */
    @Override
    public boolean canHaveWorkers() {
        return false;
    }
}
