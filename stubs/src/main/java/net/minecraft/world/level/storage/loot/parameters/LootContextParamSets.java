// Stand-in for the named loot context parameter sets (only the block one).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet();

    public static ResourceLocation m_81426_(LootContextParamSet set) {
        return set == f_81421_ ? new ResourceLocation("block") : null;
    }
}
