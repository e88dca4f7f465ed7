// Stand-in for Forge's non-null supplier.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T> {
    T get();
}
