// Stand-in for Forge's registry: ids to values in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(String name) { this.name = new ResourceLocation(name); }

    public void register(ResourceLocation key, V value) {
        if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key + " in " + name);
        keys.put(value, key);
    }

    public boolean containsKey(ResourceLocation key) { return values.containsKey(key); }

    public V getValue(ResourceLocation key) { return values.get(key); }

    public ResourceLocation getKey(V value) { return keys.get(value); }

    public Collection<V> getValues() { return values.values(); }

    public Iterator<V> iterator() { return values.values().iterator(); }
}
