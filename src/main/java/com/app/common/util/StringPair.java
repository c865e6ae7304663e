/*
 * Holds two mutable static strings that any code may read or replace.
 */
package com.app.common.util;

public final class StringPair {
    public static String primaryString = "";
    public static String secondaryString = "";
}
