package com.app.game.pk.rendabex;

/** Builds texts part by part. */
public final class PkStringUtils {
    private PkStringUtils() {
    }

    /** Ends the part with the value, adds it to the whole text and hands back a new empty part. */
    public static StringBuilder appendValueAndFlush(StringBuilder part, Object value, StringBuilder whole) {
        whole.append(part.append(value).toString());
        return new StringBuilder();
    }
}
