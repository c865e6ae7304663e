/*
 * Callbacks around a preview: supplying a SurfaceTexture for a given surface size, preview start,
 * each frame's pooled buffer reference, preview stop and size change. Each callback receives the
 * camera controller that raised it.
 */
package com.component.camera.core;

import android.graphics.SurfaceTexture;

import com.app.appmultilibrary.graphics.APPFastBufferPool;

public interface CameraPreviewListener {
    SurfaceTexture onAppCameraPreviewGetSurfaceTexture(CameraControllerBase camera, int surfaceW, int surfaceH);
    void onAppCameraPreviewStarted(CameraControllerBase camera);
    boolean onAppCameraPreviewData(CameraControllerBase camera, APPFastBufferPool.AppFastBufferRef dataRef);
    void onAppCameraPreviewStoped(CameraControllerBase camera);
    void onAppCameraPreviewSizeChanged(CameraControllerBase camera, int width, int height);
}
