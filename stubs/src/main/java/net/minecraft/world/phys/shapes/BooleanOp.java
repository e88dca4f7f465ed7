// Stand-in for Minecraft's shape operations (only OR).
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    BooleanOp f_82695_ = new BooleanOp() { };
}
