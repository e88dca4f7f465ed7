/*
 * Checks that BlockPosUtil.rotateBlockPos adds the offset to the corner after turning it
 * horizontally for each rotation value 0 to 3, while the vertical offset of 1 stays unchanged.
 */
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
        // Rotation 1 turns offset x 2, z 3 into x -3, z +2, so 10 - 3 = 7 and 20 + 2 = 22.
        assertEquals(new BlockPos(7, 65, 22), BlockPosUtil.rotateBlockPos(1, corner, offset));
        assertEquals(new BlockPos(8, 65, 17), BlockPosUtil.rotateBlockPos(2, corner, offset));
        assertEquals(new BlockPos(13, 65, 18), BlockPosUtil.rotateBlockPos(3, corner, offset));
    }
}
