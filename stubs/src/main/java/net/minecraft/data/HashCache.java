// Stand-in for the datagen output cache.
package net.minecraft.data;

public class HashCache {
}
