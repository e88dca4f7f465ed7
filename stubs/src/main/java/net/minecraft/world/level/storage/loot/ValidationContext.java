// Stand-in for the loot table validation tracker (the stand-in's tables have nothing to check).
package net.minecraft.world.level.storage.loot;

public class ValidationContext {
}
