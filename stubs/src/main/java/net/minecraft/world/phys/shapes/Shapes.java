// Stand-in for Minecraft's shape helpers.
package net.minecraft.world.phys.shapes;

public class Shapes {
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) { return new VoxelShape(); }
}
