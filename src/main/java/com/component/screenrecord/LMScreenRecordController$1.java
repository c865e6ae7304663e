/*
 * Turns VirtualDisplay pause, resume and stop events into IScreenRecordCallback state changes,
 * using PAUSED (5), RESUMED (6) and STOPED (8).
 */
package com.component.screenrecord;

import android.hardware.display.VirtualDisplay;

class LMScreenRecordController$1 extends VirtualDisplay.Callback {
    final LMScreenRecordController controller;
    /**
     * May be null; each event then does nothing.
     */
    final IScreenRecordCallback recordCallback;

    public LMScreenRecordController$1(LMScreenRecordController controller, IScreenRecordCallback recordCallback) {
        this.controller = controller;
        this.recordCallback = recordCallback;
    }

    @Override
    public void onPaused() {
        if (this.recordCallback != null) {
            try {
                // Any exception, such as a RemoteException from a dead callback process, is
                // printed and swallowed so the display callback thread keeps running.
                this.recordCallback.onLMScreenRecordStateChanged(LMScreenRecordController.STATE.PAUSED.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResumed() {
        if (this.recordCallback != null) {
            try {
                this.recordCallback.onLMScreenRecordStateChanged(LMScreenRecordController.STATE.RESUMED.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStopped() {
        if (this.recordCallback != null) {
            try {
                // Reports the display stopping with the same STOPED code that the projection stop
                // in LMScreenRecordController$2 sends.
                this.recordCallback.onLMScreenRecordStateChanged(LMScreenRecordController.STATE.STOPED.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
