// Stand-in for Minecraft's shape query context (carries nothing here).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
