// Stand-in for Minecraft's FloatGoal; inert here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { }
    public boolean m_8036_() { return false; }
}
