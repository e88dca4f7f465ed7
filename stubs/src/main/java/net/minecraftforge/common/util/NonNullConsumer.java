// Stand-in for Forge's non-null consumer.
package net.minecraftforge.common.util;

public interface NonNullConsumer<T> {
    void accept(T t);
}
