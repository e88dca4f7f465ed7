// Stand-in for Minecraft's shape helpers.
package net.minecraft.world.phys.shapes;

public class Shapes {
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(); }
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) { return new VoxelShape(); }
}
