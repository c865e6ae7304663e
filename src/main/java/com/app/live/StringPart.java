package com.app.live;

/** Joins two parts of a text in order. */
public final class StringPart {
    private StringPart() {
    }

    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
