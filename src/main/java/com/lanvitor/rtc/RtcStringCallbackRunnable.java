/*
 * Defers an LVRTCCallback call that takes an int and a String, and delivers both stored fields
 * unchanged when run executes.
 */
package com.lanvitor.rtc;

import com.lanvitor.rtc.callback.LVRTCCallback;

public final class RtcStringCallbackRunnable implements Runnable {
    public final int mode;
    public final LVRTCCallback callback;
    public final int code;
    public final String message;

    public RtcStringCallbackRunnable(LVRTCCallback callback, int code, String message, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    // interface Runnable
    @Override
    public final void run() {
        // Mode 0 calls onKickOff with code as the reason. Any other value calls onPlayStateUpdate,
        // where message is passed as the stream id.
        switch (this.mode) {
            case 0: {
                this.callback.onKickOff(this.code, this.message);
                break;
            }
            default: {
                this.callback.onPlayStateUpdate(this.code, this.message);
                break;
            }
        }
    }
}
