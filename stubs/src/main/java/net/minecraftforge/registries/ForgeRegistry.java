// Stand-in for Forge's registry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    public void register(ResourceLocation key, V value) { values.put(key, value); keys.put(value, key); }
    public boolean containsKey(ResourceLocation key) { return values.containsKey(key); }
    // Blocks and items are defaulted registries: an unknown id gives air.
    public V getValue(ResourceLocation key) { return values.getOrDefault(key, values.get(new ResourceLocation("minecraft:air"))); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    public Set<ResourceLocation> getKeys() { return values.keySet(); }
    public Iterator<V> iterator() { return values.values().iterator(); }
}
