package com.app.homepage;

/** Joins two texts in order. */
public final class HomeTextUtil {
    private HomeTextUtil() {
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
