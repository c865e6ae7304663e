/*
 * Callback for the end of a dialog countdown; takes no arguments.
 */
package com.app.util;

public interface DialogCountdownHelper$CountdownCallback {

    void onCountdownFinish();
}
