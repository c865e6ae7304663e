/*
 * Callback receiving each converted capture frame together with its capture configuration.
 */
package com.component.oxen.capture;

import com.component.oxen.config.OxenConfig;

import app.media.frame2.PooledFrame;

public interface IOxenCapture$OnCaptureFrameListener {

    void onCaptureFrame(final PooledFrame frame, final OxenConfig config);
}
