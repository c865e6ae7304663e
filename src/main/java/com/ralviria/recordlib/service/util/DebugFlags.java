/*
 * Holds one process-wide switch, a static boolean that starts false.
 */
package com.ralviria.recordlib.service.util;

public final class DebugFlags {
    public static boolean enabled;
}
