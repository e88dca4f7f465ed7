// Stand-in for the data generator's output cache; nothing is cached, every file is written.
package net.minecraft.data;

public class HashCache {
}
