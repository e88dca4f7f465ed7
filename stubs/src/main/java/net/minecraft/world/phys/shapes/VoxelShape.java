// Stand-in for Minecraft's block shape (it holds nothing).
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
