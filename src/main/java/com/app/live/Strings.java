/*
 * Static joins of two values in order; a null part becomes the text "null".
 */
package com.app.live;

/** Joins texts in order. */
public final class Strings {
    private Strings() {
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    /**
     * Any object may lead, through its toString: concat(5, "x") gives "5x".
     */
    public static String concat(Object first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
