// Stand-in for WaterAvoidingRandomStrollGoal; inert.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed, float probability) { }
    /**
     * Never starts here, unlike Minecraft's goal.
     */
    public boolean m_8036_() { return false; }
}
