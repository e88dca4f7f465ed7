package com.galtara.minecolonists.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;

import org.junit.jupiter.api.Test;

class BlockPosUtilTest {

    @Test
    void rotatesOffsetsAroundTheCorner() {
        BlockPos corner = new BlockPos(10, 64, 20);
        Vec3i offset = new Vec3i(2, 1, 3);
        assertEquals(new BlockPos(12, 65, 23), BlockPosUtil.rotateBlockPos(0, corner, offset));
        assertEquals(new BlockPos(7, 65, 22), BlockPosUtil.rotateBlockPos(1, corner, offset));
        assertEquals(new BlockPos(8, 65, 17), BlockPosUtil.rotateBlockPos(2, corner, offset));
        assertEquals(new BlockPos(13, 65, 18), BlockPosUtil.rotateBlockPos(3, corner, offset));
    }

    @Test
    void buildingBlockEntryLandsOnTheBuildingBlock() {
        BlockPos be = new BlockPos(5, 64, -7);
        BlockPos building = new BlockPos(3, 0, 1);
        assertEquals(new BlockPos(-3, 0, -1), BlockPosUtil.getBuildingPosRotated(0, building));
        assertEquals(new BlockPos(1, 0, -3), BlockPosUtil.getBuildingPosRotated(1, building));
        for (int rotation = 0; rotation < 4; rotation++) {
            BlockPos corner = be.m_141952_(BlockPosUtil.getBuildingPosRotated(rotation, building));
            assertEquals(be, BlockPosUtil.rotateBlockPos(rotation, corner, building));
        }
    }
}
