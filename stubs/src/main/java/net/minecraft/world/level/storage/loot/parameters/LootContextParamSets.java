// Stand-in for the loot context parameter sets (only the block set).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.*;

public class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet();
    public static ResourceLocation m_81426_(LootContextParamSet set) { return new ResourceLocation("block"); }
}
