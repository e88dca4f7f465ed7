package com.galtara.minecolonists.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

class MathUtilsTest {

    @Test
    void nearestPassingTheFilterOrNull() {
        BlockPos from = new BlockPos(0, 64, 0);
        BlockPos near = new BlockPos(1, 64, 0), mid = new BlockPos(0, 64, 3), far = new BlockPos(9, 64, 9);
        BlockPos[] items = {far, near, mid};
        assertEquals(near, MathUtils.getNearest(p -> p.m_123331_(from), items));
        assertEquals(mid, MathUtils.getNearest(p -> p.m_123331_(from), p -> p != near, items));
        assertNull(MathUtils.getNearest(p -> p.m_123331_(from), p -> false, items));
        assertNull(MathUtils.getNearest(p -> p.m_123331_(from), new BlockPos[0]));
    }
}
