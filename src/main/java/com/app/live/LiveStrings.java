package com.app.live;

/** Joins two texts in order. */
public final class LiveStrings {
    private LiveStrings() {
    }

    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
