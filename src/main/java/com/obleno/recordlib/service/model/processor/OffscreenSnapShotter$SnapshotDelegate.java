/*
 * Callbacks through which a snapshotter asks whether to capture at a timestamp and then receives
 * the captured bitmap.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.Bitmap;

public interface OffscreenSnapShotter$SnapshotDelegate {
    boolean shouldTakeSnapshot(long timestamp);

    void snapShotTaken(Bitmap bitmap, long timestamp);
}
