/*
 * Declares a generic two-argument function whose result type is R.
 */
package com.galtara.minecolonists.utils;

public interface Function2<U, U1, R> {
    /**
     * Arguments are passed in the order of the first two type parameters.
     */
    R apply(U first, U1 second);
}
