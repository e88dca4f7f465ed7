// Stand-in for the datagen output cache (nothing is cached).
package net.minecraft.data;

public class HashCache {
}
