package com.app;

/** Joins the parts of error messages in order. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String compose(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
