// Stand-in for the loot table validation tracker.
package net.minecraft.world.level.storage.loot;

public class ValidationContext {
}
