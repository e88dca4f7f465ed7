// Stand-in for Minecraft's move control (movement is done by the navigation here).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob f_24974_;

    public MoveControl(Mob mob) { f_24974_ = mob; }

    public void m_8126_() { }
}
