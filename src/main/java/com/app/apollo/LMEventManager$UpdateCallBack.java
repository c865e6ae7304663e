/*
 * Single completion hook that UpdateTask wraps in a DispatchRunnable and passes to MainExecutor
 * when it finishes.
 */
package com.app.apollo;

public interface LMEventManager$UpdateCallBack {
    void complete();
}
