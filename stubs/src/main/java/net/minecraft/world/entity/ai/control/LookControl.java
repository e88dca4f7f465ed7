// Stand-in for Minecraft's look control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;

    public LookControl(Mob mob) { f_24937_ = mob; }

    public void m_24946_(double x, double y, double z) { }

    public void m_8128_() { }
}
