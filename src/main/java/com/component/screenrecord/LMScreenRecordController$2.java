/*
 * Reports a MediaProjection stop to the recording callback as STOPED (8), after it detaches itself
 * from that projection.
 */
package com.component.screenrecord;

import android.media.projection.MediaProjection;

class LMScreenRecordController$2 extends MediaProjection.Callback {
    final LMScreenRecordController controller;
    final MediaProjection mediaProjection;
    final IScreenRecordCallback recordCallback;

    public LMScreenRecordController$2(LMScreenRecordController controller, MediaProjection mediaProjection, IScreenRecordCallback recordCallback) {
        this.controller = controller;
        this.mediaProjection = mediaProjection;
        this.recordCallback = recordCallback;
    }

    @Override
    public void onStop() {
        // Unregistering first keeps this callback from firing again for the same projection.
        mediaProjection.unregisterCallback(this);
        if (recordCallback != null) {
            try {
                recordCallback.onLMScreenRecordStateChanged(LMScreenRecordController.STATE.STOPED.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The base onStop is called last, after the client has been told.
        super.onStop();
    }
}
