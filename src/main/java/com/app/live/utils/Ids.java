/*
 * Holds two mutable static int values with no logic of their own.
 */
package com.app.live.utils;

public final class Ids {
    public static int first;
    public static int second;
}
