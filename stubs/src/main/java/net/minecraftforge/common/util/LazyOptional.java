// Stand-in for Forge's lazy optional.
package net.minecraftforge.common.util;

import java.util.*;

/**
 * No invalidation, unlike Forge.
 */
public class LazyOptional<T> {
    private final NonNullSupplier<T> supplier;
    private T value;
    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }
    /**
     * A new instance per call; Forge shares one.
     */
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    private T getValue() {
        if (value == null && supplier != null) value = supplier.get();
        return value;
    }
    public boolean isPresent() { return getValue() != null; }
    public void ifPresent(NonNullConsumer<? super T> consumer) { if (isPresent()) consumer.accept(value); }
    public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
}
