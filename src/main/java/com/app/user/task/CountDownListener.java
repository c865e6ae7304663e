/*
 * Callback with no arguments for a countdown event.
 */
package com.app.user.task;

public interface CountDownListener {
    void onCountDown();
}
