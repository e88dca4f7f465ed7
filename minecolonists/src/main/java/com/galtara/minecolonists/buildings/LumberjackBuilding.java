/*
 * Lumberjack building: supplies the lumberjack.nbt schematic and the generic
 * AbstractBuildingContainer menu. Everything else is the base behaviour, so it hires a worker once
 * BUILT and keeps its chests in its own list.
 */
package com.galtara.minecolonists.buildings;

import com.galtara.minecolonists.entities.colonists.AI.Job;
import com.galtara.minecolonists.managers.Colony;
import com.galtara.minecolonists.menus.AbstractBuildingContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LumberjackBuilding extends AbstractBuilding {
    /**
     * Two boxes are combined with Shapes.m_83113_ and BooleanOp.f_82695_ into a single shape.
     */
    public final static VoxelShape SHAPE = Shapes.m_83113_(
            Block.m_49796_(6, 8, 6, 10, 12, 10),
            Block.m_49796_(1, 0, 1, 15, 8, 15),
            BooleanOp.f_82695_);

    public LumberjackBuilding(Level level, Colony colony, Job job, BlockPos tileEntityPos, int rotation) {
        super("Lumberjack", level, colony, job, tileEntityPos, rotation);
    }

    @Override
    public String getSchematicPath() {
        return "lumberjack.nbt";
    }

    /**
     * The menu gets this building's position along with the values prepared by
     * AbstractBuilding.m_7208_; playerInventory and player are not used.
     */
    @Override
    public AbstractContainerMenu createBuildingMenu(int containerId, Inventory playerInventory, Player player,
                                                   int buildingStatus, ResourceKey<Level> resourceKey, String name, boolean canHaveWorkers) {
        return new AbstractBuildingContainer(containerId, buildingStatus, resourceKey, this.tileEntityPos, name, canHaveWorkers);
    }
}
