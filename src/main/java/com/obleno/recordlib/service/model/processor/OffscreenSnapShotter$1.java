/*
 * Do-nothing snapshot delegate: shouldTakeSnapshot always returns false, so a snapshotter using it
 * never captures, and snapShotTaken ignores its input.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.Bitmap;

class OffscreenSnapShotter$1 implements OffscreenSnapShotter$SnapshotDelegate {
    public OffscreenSnapShotter$1() {
    }

    @Override
    public void snapShotTaken(Bitmap bitmap, long timestamp) {
    }

    @Override
    public boolean shouldTakeSnapshot(long timestamp) {
        return false;
    }
}
