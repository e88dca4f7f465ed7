// Stand-in for a loot context parameter set (a marker: the stand-in checks no parameters).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
