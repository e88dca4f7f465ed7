// Stand-in for Minecraft's result with an object (the host keeps the held stack).
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(); }
}
