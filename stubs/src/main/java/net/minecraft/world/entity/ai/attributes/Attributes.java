// Stand-in for Minecraft's attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /**
     * Unlike Minecraft, where these are ranged attributes that clamp values to bounds, this stub
     * keeps only the default.
     */
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20) { };
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7) { };
}
