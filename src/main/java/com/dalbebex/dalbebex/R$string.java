/*
 * Holds the integer resource identifier for the application name string.
 */
package com.dalbebex.dalbebex;

public final class R$string {
    public static final int app_name = 2131886700;

    private R$string() {
    }
}
