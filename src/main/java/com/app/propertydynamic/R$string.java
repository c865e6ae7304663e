/*
 * Holds a compile-time integer resource ID for app_name; the private constructor blocks
 * instantiation, so the class is used only through its static field.
 */
package com.app.propertydynamic;

public final class R$string {
    // ---------------------------------------------------------
    // Following are Resource ID.
    // ---------------------------------------------------------
    public static final int app_name = 2131886700;

    // ---------------------------------------------------------
    // Constructor.
    // ---------------------------------------------------------
    private R$string() {
    }
}
