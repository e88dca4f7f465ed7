// Stand-in for Minecraft's shape query context.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
