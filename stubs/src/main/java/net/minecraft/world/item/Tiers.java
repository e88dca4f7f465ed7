// Stand-in for Minecraft's vanilla tool tiers.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    WOOD(59, 2f), IRON(250, 6f);
    private final int uses;
    private final float speed;
    Tiers(int uses, float speed) { this.uses = uses; this.speed = speed; }
    public int m_6609_() { return uses; }
    public float m_6624_() { return speed; }
}
