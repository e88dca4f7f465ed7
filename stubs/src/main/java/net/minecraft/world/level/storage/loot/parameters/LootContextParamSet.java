// Stand-in for a loot context parameter set.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
