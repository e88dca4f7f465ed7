// Stand-in for LookAtPlayerGoal; inert.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) { }
    /**
     * Never starts here, unlike Minecraft's goal.
     */
    public boolean m_8036_() { return false; }
}
