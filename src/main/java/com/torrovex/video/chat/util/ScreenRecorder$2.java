/*
 * MediaProjection callback for the outer ScreenRecorder. onStop writes a log entry but releases
 * nothing and changes no recorder state, so the encoder, muxer and drain chain keep running. The
 * resize and visibility callbacks only call the base class.
 */
package com.torrovex.video.chat.util;

import android.media.projection.MediaProjection;

import com.app.KeyedValueHelpers;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;

class ScreenRecorder$2 extends MediaProjection.Callback {
    final ScreenRecorder this$0;

    public ScreenRecorder$2(ScreenRecorder this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onStop() {
        // The base call comes first, and the log entry is the only other effect.
        super.onStop();
        RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), "", ""), "", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void onCapturedContentResize(int width, int height) {
        super.onCapturedContentResize(width, height);
    }

    @Override
    public void onCapturedContentVisibilityChanged(boolean isVisible) {
        super.onCapturedContentVisibilityChanged(isVisible);
    }
}
