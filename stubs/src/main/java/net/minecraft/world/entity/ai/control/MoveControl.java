// Stand-in for Minecraft's move control (moving is the navigation's).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class MoveControl {
    public MoveControl(Mob mob) { }
}
