/*
 * Holds a fixed table of eleven integers, built when the class loads.
 */
package com.component.livecore.render;

public abstract class RenderLookupTables {
    public static final int[] effectIndexMap;

    static {
        effectIndexMap = new int[]{0, 4, 5, 2, 3, 9, 9, 11, 13, 1, 15};
    }
}
