/*
 * Defers one of three engine events as a Runnable, choosing the handler by mode and casting the
 * untyped target and argument to the types that handler takes.
 */
package com.lanvitor.rtc;

import com.lanvitor.rtc.callback.LVRTCCallback;
import com.lanvitor.rtc.entity.LVNetworkProbeContent;
import com.lanvitor.rtc.entity.LVUser;

public final class RtcEventRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg;

    public RtcEventRunnable(int mode, Object target, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    // interface Runnable
    @Override
    public final void run() {
        // Mode 0 sends a network probe result to an LVEventListenerImpl, mode 1 removes a member
        // by String id, and every other mode adds an LVUser. If target or arg does not fit the
        // mode, the cast throws ClassCastException when run executes.
        switch (this.mode) {
            case 0: {
                LVRTCEngine.LVEventListenerImpl.invokeNetworkProbeCallback((LVRTCEngine.LVEventListenerImpl) this.target, (LVNetworkProbeContent) this.arg);
                break;
            }
            case 1: {
                LVRTCEngine.invokeRemoveMember((LVRTCCallback) this.target, (String) this.arg);
                break;
            }
            default: {
                LVRTCEngine.invokeAddMember((LVRTCCallback) this.target, (LVUser) this.arg);
                break;
            }
        }
    }
}
