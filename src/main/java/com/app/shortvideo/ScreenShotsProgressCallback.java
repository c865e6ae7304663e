/*
 * Waits for screenshot generation to end and forwards the outcome, together with the video list
 * given at construction, to GenerateOverRunnable on the wrapper's Handler thread.
 */
package com.app.shortvideo;

import android.os.Handler;

import com.obleno.recordlib.service.model.processor.GenerateScreenShots$GenerateScreenShotsProgressCallback;

import java.util.ArrayList;

class ScreenShotsProgressCallback implements GenerateScreenShots$GenerateScreenShotsProgressCallback {

    final ShortVideoRecorderWrapper wrapper;
    final ShortCutVideoManager$ShortCutactionCall actionCall;
    final ArrayList videoList;

    public ScreenShotsProgressCallback(ShortVideoRecorderWrapper obj, ShortCutVideoManager$ShortCutactionCall shortCutActionCall, ArrayList arrayList) {
        wrapper = obj;
        actionCall = shortCutActionCall;
        videoList = arrayList;
    }

    /**
     * Per-step progress and single-screenshot notices are ignored; only the final result is
     * forwarded.
     */
    public void onProgress(long j, long j2) {
    }

    public void onOneShortCutGen(String str) {
    }

    public void generateShortCutOver(boolean z) {
        Handler handler = wrapper.handler;
        if (null != handler) {
            // Without a handler the outcome is dropped and the action callback is never called.
            handler.post(new GenerateOverRunnable(this, z));
        }
    }
}
