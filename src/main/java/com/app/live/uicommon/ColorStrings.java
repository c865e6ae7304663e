package com.app.live.uicommon;

/** Joins the parts of a colour text in order. */
public final class ColorStrings {
    private ColorStrings() {
    }

    public static String compose(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
