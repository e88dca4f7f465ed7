// Stand-in for Minecraft's block base.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    /**
     * Keeps just destroy time and the tool flag.
     */
    public static class Properties {
        float destroyTime;
        boolean requiresTool;
        public static Properties m_60939_(Material material) { return new Properties(); }
        public Properties m_60978_(float strength) { destroyTime = strength; return this; }
        public Properties m_60999_() { requiresTool = true; return this; }
        public Properties m_60955_() { return this; }
    }
}
