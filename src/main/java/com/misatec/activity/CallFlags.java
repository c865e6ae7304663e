/*
 * Global switch that any code can flip at runtime; starts off.
 */
package com.misatec.activity;

public final class CallFlags {
    public static boolean enabled = false;
}
