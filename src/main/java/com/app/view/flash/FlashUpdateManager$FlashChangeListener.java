/*
 * Single-method callback interface whose onChange takes no arguments and returns nothing.
 */
package com.app.view.flash;

public interface FlashUpdateManager$FlashChangeListener {
    void onChange();
}
