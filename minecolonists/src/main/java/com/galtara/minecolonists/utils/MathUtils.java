package com.galtara.minecolonists.utils;

import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

public class MathUtils {

    /**
     * The item with the smallest distance, or null when there is none.
     */
    public static <T> T getNearest(ToDoubleFunction<T> distance, T[] items) {
        return getNearest(distance, item -> true, items);
    }

    /**
     * Like getNearest, but only items passing the filter count; null when none does.
     */
    public static <T> T getNearest(ToDoubleFunction<T> distance, Predicate<T> filter, T[] items) {
        T nearest = null;
        double best = Double.MAX_VALUE;
        for (T item : items) {
            if (!filter.test(item))
                continue;
            double d = distance.applyAsDouble(item);
            if (nearest == null || d < best) {
                nearest = item;
                best = d;
            }
        }
        return nearest;
    }
}
