package com.galtara.minecolonists.utils;

import com.galtara.minecolonists.entities.colonists.EntityColonist;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Rotations are 0 to 3: none, clockwise 90 ((x,z) -> (-z,x)), 180, counter-clockwise 90.
 */
public class BlockPosUtil {

    /**
     * Offset from the building block to the structure's origin: minus buildingPos rotated.
     */
    public static BlockPos getBuildingPosRotated(int rotation, BlockPos buildingPos) {
        return rotate(rotation, buildingPos).m_142393_(-1);
    }

    /**
     * Where the structure entry at offset lands when the structure's origin is at corner.
     */
    public static BlockPos rotateBlockPos(int rotation, BlockPos corner, Vec3i offset) {
        return corner.m_141952_(rotate(rotation, offset));
    }

    private static BlockPos rotate(int rotation, Vec3i v) {
        int x = v.m_123341_(), y = v.m_123342_(), z = v.m_123343_();
        return switch (Math.floorMod(rotation, 4)) {
            case 1 -> new BlockPos(-z, y, x);
            case 2 -> new BlockPos(-x, y, -z);
            case 3 -> new BlockPos(z, y, -x);
            default -> new BlockPos(x, y, z);
        };
    }

    public static BlockState rotateBlockState(int rotation, BlockState state, Level level, BlockPos pos, Vec3 from) {
        return state.m_60717_(Rotation.values()[Math.floorMod(rotation, 4)]);
    }

    /**
     * A ground position (air at feet and head, solid below) within range of target, where the
     * colonist can stand to work on it, nearest to the colonist. The target may be up to range + 2
     * above the feet. With none in range, the first such position above the target.
     */
    public static BlockPos getRightBuildingPos(EntityColonist colonist, BlockPos target, int range) {
        Level level = colonist.f_19853_;
        BlockPos at = colonist.m_142538_();
        BlockPos best = null;
        for (int x = -range; x <= range; x++)
            for (int z = -range; z <= range; z++)
                for (int y = -range - 2; y <= range; y++) {
                    BlockPos pos = target.m_142082_(x, y, z);
                    if (canStand(level, pos) && !pos.equals(target) && !pos.m_7494_().equals(target)
                            && (best == null || pos.m_123331_(at) < best.m_123331_(at)))
                        best = pos;
                }
        for (int y = 1; best == null && y < 64; y++) {
            if (canStand(level, target.m_142082_(0, y, 0)))
                best = target.m_142082_(0, y, 0);
        }
        return best;
    }

    private static boolean canStand(Level level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        return level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_() && !below.m_60795_() && below.m_60819_().m_76178_();
    }

    /**
     * True when every neighbour of pos is air, so there is nothing to place against.
     */
    public static boolean noSideBlock(Level level, BlockPos pos) {
        return !anySideBlock(level, pos);
    }

    public static boolean anySideBlock(Level level, BlockPos pos) {
        for (Direction d : Direction.values()) {
            if (!level.m_8055_(pos.m_5484_(d, 1)).m_60795_())
                return true;
        }
        return false;
    }

    /**
     * Where a support block goes for a free pos that touches a face: pos itself.
     */
    public static BlockPos getSideBlock(Level level, BlockPos pos) {
        return pos.m_7949_();
    }
}
