/*
 * A frame processor that exposes an input Surface with its width and height, and takes timestamps.
 */
package com.obleno.recordlib.service.model.processor;

import android.view.Surface;

import com.obleno.recordlib.service.model.base.FrameProcessor;

public interface VideoOutput extends FrameProcessor {
    int getHeight();

    Surface getSurface();

    int getWidth();

    void setTimestamp(long timestampNs);
}
