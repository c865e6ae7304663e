/*
 * Defers an integer notification as a Runnable, with mode choosing between error reporting, audio
 * mode change and init result delivery.
 */
package com.lanvitor.rtc;

import com.lanvitor.rtc.callback.LVResultCallback1;

public final class RtcListenerRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int code;

    public RtcListenerRunnable(Object target, int code, int mode) {
        this.mode = mode;
        this.target = target;
        this.code = code;
    }

    // interface Runnable
    @Override
    public final void run() {
        // Modes 0 and 1 need target to be an LVEventListenerImpl, while any other mode treats it
        // as an LVResultCallback1. A mismatched target fails the cast with ClassCastException when
        // run executes.
        switch (this.mode) {
            case 0: {
                LVRTCEngine.LVEventListenerImpl.invokeErrorCallback((LVRTCEngine.LVEventListenerImpl) this.target, this.code);
                break;
            }
            case 1: {
                LVRTCEngine.LVEventListenerImpl.invokeAudioModeChange((LVRTCEngine.LVEventListenerImpl) this.target, this.code);
                break;
            }
            default: {
                LVRTCEngine.invokeInitResult((LVResultCallback1) this.target, this.code);
                break;
            }
        }
    }
}
