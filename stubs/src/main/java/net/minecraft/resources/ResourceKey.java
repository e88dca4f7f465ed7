// Stand-in for Minecraft's registry key (interned).
package net.minecraft.resources;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;

public class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceLocation location;
    /**
     * Only the location is kept; Minecraft's key also stores its registry name.
     */
    private ResourceKey(ResourceLocation location) { this.location = location; }
    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> create(ResourceLocation registry, ResourceLocation location) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(registry + " / " + location, k -> new ResourceKey<>(location));
    }
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return create(registry.location, location);
    }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) { return create(new ResourceLocation("root"), location); }
    public ResourceLocation m_135782_() { return location; }
}
