// Stand-in for Minecraft's move control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class MoveControl {
    public MoveControl(Mob mob) { }
    public void m_8126_() { }
}
