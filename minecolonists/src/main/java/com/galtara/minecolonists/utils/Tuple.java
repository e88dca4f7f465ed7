/*
 * Holds two values fixed at construction; NBTUtils uses it to pair a BlockPos with a BlockState.
 */
package com.galtara.minecolonists.utils;

/**
 * Immutable pair of two values.
 */
public class Tuple<A, B> {
    private final A a;
    private final B b;

    public Tuple(A a, B b) {
        this.a = a;
        this.b = b;
    }

    public A getA() {
        return a;
    }

    public B getB() {
        return b;
    }
}
