// Stand-in for Minecraft's block materials (only the ones in use).
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76278_ = new Material();
    public static final Material f_76320_ = new Material();
    public static final Material f_76300_ = new Material();
}
