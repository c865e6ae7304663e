/*
 * Holds a mutable static mode value that starts at one.
 */
package com.app.base.crash.util.system;

public final class SystemConstants {
    public static int DEFAULT_MODE = 1;
}
