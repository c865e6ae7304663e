/*
 * Do-nothing delegate: it never requests a snapshot, since shouldTakeSnapshot returns false, and
 * it ignores both the captured-bitmap and failure callbacks.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.Bitmap;

class OffscreenSurfaceSnapShot$1 implements OffscreenSurfaceSnapShot$SnapshotDelegate {
    public OffscreenSurfaceSnapShot$1() {
    }

    @Override 
    public void snapShotTaken(Bitmap bitmap, long timestamp) {
    }

    @Override 
    public void snapShotFailed() {
    }

    @Override 
    public boolean shouldTakeSnapshot(long timestamp) {
        return false;
    }
}
