// Stand-in for Minecraft's tag key; it also holds the tag's members, which the vanilla block and item classes add.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    public final ResourceLocation f_203868_;
    private final Set<T> values = new HashSet<>();

    TagKey(String path) { f_203868_ = new ResourceLocation(path); }

    // Host: membership.
    public void add(T value) { values.add(value); }

    public boolean contains(T value) { return values.contains(value); }
}
