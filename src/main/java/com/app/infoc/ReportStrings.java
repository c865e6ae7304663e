package com.app.infoc;

/** Joins the parts of report texts in order. */
public final class ReportStrings {
    private ReportStrings() {
    }

    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
