/*
 * Records a capture size: setSize logs the new dimensions and stores them in volatile fields that
 * getWidth and getHeight read back, while getSurface returns null, so callers get no Surface from
 * it.
 */
package com.lanvitor.rtc.internal.capture;

import android.view.Surface;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.LVRTCEngine;
import com.lanvitor.rtc.callback.LVRTCCallback;
import com.lanvitor.rtc.internal.base.FrameProcessor;
import com.lanvitor.rtc.internal.base.FrameSource;
import com.lanvitor.rtc.internal.utils.RtcLog;

public final class CaptureSurface extends FrameProcessor implements FrameSource {

    public static final String TAG = StringDecryptor.decrypt("", "");

    /**
     * Volatile so that a size set on one thread is seen by readers on another; width and height
     * are written separately, so a reader can briefly see the new width with the old height.
     */
    public volatile int width;
    public volatile int height;

    public LVRTCEngine engine;
    public LVRTCCallback callback;

    @Override
    public final void setSize(final int width, final int height) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, width);
        String message = androidx.work.impl.workers.a_2.k("", "", builder, height);
        RtcLog.log(TAG, message);
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Surface getSurface() {
        return null;
    }
}
