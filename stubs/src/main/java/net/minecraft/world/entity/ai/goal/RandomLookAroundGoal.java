// Stand-in for Minecraft's RandomLookAroundGoal; inert here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) { }
    public boolean m_8036_() { return false; }
}
