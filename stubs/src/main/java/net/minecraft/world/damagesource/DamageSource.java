// Stand-in for Minecraft's damage source.
package net.minecraft.world.damagesource;

public class DamageSource {
    /**
     * No flags are set; Minecraft's also bypasses armor and invulnerability.
     */
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld");
    private final String id;
    public DamageSource(String id) { this.id = id; }
}
