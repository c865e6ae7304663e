/*
 * Result callback that forwards each result code and payload, with the delegate and consumer it
 * was built with, to a runnable on the main thread.
 */
package com.app.util;

import androidx.core.util.Consumer;

import com.app.common.common.ResultCallback;

public final class ResultDispatcher implements ResultCallback {
    public final int variant;
    public final FreeVideoCallDelegate manager;
    public final Consumer consumer;

    public ResultDispatcher(FreeVideoCallDelegate manager, Consumer consumer, int i) {
        this.variant = i;
        this.manager = manager;
        this.consumer = consumer;
    }

    // Delivers the result on the main thread
    @Override // com.app.common.common.ResultCallback
    public final void onResult(int i, Object obj) {
        // Variant 0 passes 0 to the runnable; any other variant passes 1.
        switch (this.variant) {
            case 0:
                MainThreads.post(new VideoConfigRunnable(this.manager, i, obj, this.consumer, 0));
                return;
            default:
                MainThreads.post(new VideoConfigRunnable(this.manager, i, obj, this.consumer, 1));
                return;
        }
    }
}
