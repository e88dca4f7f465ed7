// Stand-in for Minecraft's tag key, with its members.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.resources.*;

public class TagKey<T> {
    public final ResourceLocation f_203868_;
    /**
     * Members live on the key here; Minecraft's key holds only a registry and an id.
     */
    private final Set<Object> values = new HashSet<>();
    TagKey(String path) { f_203868_ = new ResourceLocation(path); }
    public void add(Object... values) { this.values.addAll(List.of(values)); }
    public boolean contains(T value) { return values.contains(value); }
}
