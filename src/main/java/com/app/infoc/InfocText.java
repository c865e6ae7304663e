package com.app.infoc;

/** Joins the parts of the report texts (field names, table names) in order. */
public final class InfocText {
    private InfocText() {
    }

    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
