// Stand-in for Forge's registry object.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    T value;
    RegistryObject(ResourceLocation name) { this.name = name; }
    /**
     * Gives null before registration, where Forge throws.
     */
    public T get() { return value; }
    public ResourceLocation getId() { return name; }
}
