/*
 * Offscreen surface whose drawFrame only captures: the delegate decides per timestamp whether to
 * snapshot, and if so the window surface is made current and its read-back pixels go to the
 * delegate with that timestamp.
 */
package com.obleno.recordlib.service.model.processor;

import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;

public final class OffscreenSnapShotter extends OffscreenSurface {
    public static final OffscreenSnapShotter$SnapshotDelegate DEFAULT_DELEGATE = null;
    public OffscreenSnapShotter$SnapshotDelegate delegate;

    static {
        new OffscreenSnapShotter$1();
    }

    public OffscreenSnapShotter(GLRecordRenderer renderer, int screenWidth, int screenHeight) {
        super(renderer, screenWidth, screenHeight);
    }

    @Override
    public final void drawFrame(WindowSurface windowSurface, long timestamp) {
        // delegate must be set before the first frame; a null delegate throws NullPointerException
        // here.
        OffscreenSnapShotter$SnapshotDelegate delegate = this.delegate;
        if (!delegate.shouldTakeSnapshot(timestamp)) {
            return;
        }
        windowSurface.makeCurrent();
        delegate.snapShotTaken(windowSurface.readPixels(), timestamp);
    }
}
