// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal; inert here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed, float probability) { }

    @Override
    public boolean m_8036_() { return false; }
}
