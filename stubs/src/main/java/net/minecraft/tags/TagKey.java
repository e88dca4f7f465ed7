// Stand-in for Minecraft's tag key; it also holds the tag's members.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.resources.*;

public class TagKey<T> {
    public final ResourceLocation f_203868_;
    private final Set<T> values = new HashSet<>();
    TagKey(String path) { f_203868_ = new ResourceLocation(path); }
    public void add(T value) { values.add(value); }
    public boolean contains(T value) { return values.contains(value); }
}
