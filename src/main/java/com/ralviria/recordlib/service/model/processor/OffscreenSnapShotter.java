package com.ralviria.recordlib.service.model.processor;

import android.graphics.Bitmap;

import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;

/**
 * Reads back each rendered frame that its delegate asks for, as a bitmap of the snapshotter's
 * size (rows bottom-up, as GL gives them).
 */
public class OffscreenSnapShotter extends OffscreenSurface {
    public final SnapshotDelegate mDelegate;

    public interface SnapshotDelegate {
        boolean shouldTakeSnapshot(long presentationTimeUs);

        void snapShotTaken(Bitmap bmp, long pts);
    }

    public OffscreenSnapShotter(GLRenderer renderer, int width, int height, SnapshotDelegate delegate) {
        super(renderer, width, height);
        mDelegate = delegate;
    }

    @Override
    public void drawFrame(WindowSurface windowSurface, long timestampNs) {
        if (mDelegate == null || !mDelegate.shouldTakeSnapshot(timestampNs / 1000)) {
            return;
        }
        windowSurface.makeCurrent();
        mDelegate.snapShotTaken(windowSurface.readPixels(), timestampNs / 1000);
    }
}
