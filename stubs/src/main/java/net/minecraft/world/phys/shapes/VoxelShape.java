// Stand-in for Minecraft's block shape (empty).
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
