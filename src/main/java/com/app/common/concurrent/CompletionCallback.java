/*
 * No-argument callback; LatchWaitTask calls it once the latch opens.
 */
package com.app.common.concurrent;

public interface CompletionCallback {
    void onComplete();
}
