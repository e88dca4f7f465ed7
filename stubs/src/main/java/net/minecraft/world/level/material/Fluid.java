// Stand-in for Minecraft's fluid.
package net.minecraft.world.level.material;

import java.util.function.*;
import net.minecraft.world.item.*;

public class Fluid {
    private final Supplier<Item> bucket;
    /**
     * One state per fluid, no levels.
     */
    private final FluidState state = new FluidState(this);
    public Fluid(Supplier<Item> bucket) { this.bucket = bucket; }
    public Item m_6859_() { return bucket.get(); }
    public FluidState m_76145_() { return state; }
}
