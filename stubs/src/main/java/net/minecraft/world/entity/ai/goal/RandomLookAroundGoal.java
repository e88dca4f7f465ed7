// Stand-in for RandomLookAroundGoal; inert.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) { }
    /**
     * Never starts here, unlike Minecraft's goal.
     */
    public boolean m_8036_() { return false; }
}
