/*
 * Runnable that points the client's primary camera source at the given SurfaceTexture for preview
 * and gives the second camera source a null texture. Each source is touched only when it is a
 * CameraDataSource.
 */
package com.obleno.recordlib.service.core;

import android.graphics.SurfaceTexture;

import com.obleno.recordlib.service.datasource.CameraDataSource;
import com.obleno.recordlib.service.datasource.DataSource2;

class KsyRecordClient$10 implements Runnable {
    final SurfaceTexture val$surfaceTexture;
    final KsyRecordClient this$0;

    public KsyRecordClient$10(KsyRecordClient this$02, SurfaceTexture surfaceTexture) {
        this.this$0 = this$02;
        this.val$surfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {
        DataSource2 dataSource = this.this$0.dataSource;
        SurfaceTexture surfaceTexture = this.val$surfaceTexture;
        // instanceof also rejects null, so a missing or non-camera DataSource2 is skipped without
        // error.
        if (dataSource instanceof CameraDataSource) {
            ((CameraDataSource) dataSource).setPreviewTexture(surfaceTexture, true);
        }
        KsyRecordClient this$02 = this.this$0;
        CameraDataSource cameraDataSource2 = this$02.secondDataSource;
        // The second source gets null with false, so only the primary camera keeps a preview
        // texture.
        if (cameraDataSource2 instanceof CameraDataSource) {
            cameraDataSource2.setPreviewTexture(null, false);
        }
    }
};
