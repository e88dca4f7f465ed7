// Stand-in for Minecraft's fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(() -> Items.f_41852_);
    public static final Fluid f_76193_ = new Fluid(() -> Items.f_42447_);
    public static final Fluid f_76195_ = new Fluid(() -> Items.f_42448_);
}
