/*
 * Callback for receiving an app-not-responding report made of an error text and a time value.
 */
package com.app.base.crash.util.debug;

public interface ANRChecker$ANRListener {
    void onAppAnr(String errString, long time);
}
