/*
 * Packages an LVRTCCallback, an integer code and a mode selector into a Runnable whose run passes
 * the code to one of two callback methods.
 */
package com.lanvitor.rtc;

import com.lanvitor.rtc.callback.LVRTCCallback;

public final class RtcCallbackRunnable implements Runnable {
    public final int mode;
    public final LVRTCCallback callback;
    public final int code;

    public RtcCallbackRunnable(LVRTCCallback callback, int code, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.code = code;
    }

    // interface Runnable
    @Override
    public final void run() {
        // Mode 0 calls onPublishStateUpdate. Every other mode value, not only 1, falls to
        // onRoomDisconnected.
        switch (this.mode) {
            case 0: {
                this.callback.onPublishStateUpdate(this.code);
                break;
            }
            default: {
                this.callback.onRoomDisconnected(this.code);
                break;
            }
        }
    }
}
