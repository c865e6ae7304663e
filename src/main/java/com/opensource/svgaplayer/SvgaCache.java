/*
 * Keeps one static insertion-ordered map shared by every user of the class.
 */
package com.opensource.svgaplayer;

import java.util.LinkedHashMap;

public abstract class SvgaCache {

    public static final LinkedHashMap entries;

    static {
        entries = new LinkedHashMap<>();
    }
}
