package com.app.livesdk;

/** Joins the parts of a string key in order. */
public final class KeyStringController {
    private KeyStringController() {
    }

    public static String combineStringKey(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
