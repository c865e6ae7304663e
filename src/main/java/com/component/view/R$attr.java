/*
 * Holds the integer resource IDs of the app_hint and app_text attributes.
 */
package com.component.view;

public final class R$attr {
    public static final int app_hint = 2130968708;
    public static final int app_text = 2130968709;

    private R$attr() {
    }
}
