// Stand-in for Minecraft's loot table manager.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.*;

public class LootTables {
    public static void m_79202_(ValidationContext context, ResourceLocation id, LootTable table) { }
}
