/*
 * Hands one pooled preview frame to the controller's preview listener as a runnable, writing the
 * frame's width, height, format and rotation into the buffer's FrameInfo before passing the buffer
 * reference on. The listener takes ownership of the reference only when it returns true. When the
 * listener is absent or returns false, the reference is released here so the pool can reuse the
 * buffer.
 */
package com.component.camera.core;

import com.app.appmultilibrary.graphics.APPFastBufferPool;

class APPCamera1$1 implements Runnable {
    final Camera1Controller this$0;
    final APPFastBufferPool.AppFastBufferRef val$fastBufferRef;
    final int val$previewWidth;
    final int val$previewHeight;
    final int val$previewFormat;
    final int val$imageOrientation;

    public APPCamera1$1(Camera1Controller camera1Controller2, APPFastBufferPool.AppFastBufferRef appFastBufferRef, int i, int i2, int i3, int i4) {
        this.this$0 = camera1Controller2;
        this.val$fastBufferRef = appFastBufferRef;
        this.val$previewWidth = i;
        this.val$previewHeight = i2;
        this.val$previewFormat = i3;
        this.val$imageOrientation = i4;
    }

    @Override
    public void run() {
        // A null buffer ends the run without releasing the reference.
        APPFastBufferPool.AppFastBuffer fastBuffer = this.val$fastBufferRef.getFastBuffer();
        if (fastBuffer != null) {
            CameraPreviewListener previewListener = this.this$0.previewListener;
            // With no listener the frame has no consumer, so the reference is released to return
            // the buffer to the pool.
            if (previewListener == null) {
                this.val$fastBufferRef.release();
                return;
            }
            // The FrameInfo is created once per buffer and kept as its info, so later frames
            // through the same buffer reuse it and overwrite its fields.
            FrameInfo frameInfo = (FrameInfo) fastBuffer.getBufferInfo();
            if (frameInfo == null) {
                frameInfo = new FrameInfo();
                fastBuffer.setBufferInfo(frameInfo);
            }
            frameInfo.width = this.val$previewWidth;
            frameInfo.height = this.val$previewHeight;
            frameInfo.format = this.val$previewFormat;
            frameInfo.rotation = this.val$imageOrientation;
            // A true return means the listener now holds the reference and must release it itself.
            if (!previewListener.onAppCameraPreviewData(this.this$0, this.val$fastBufferRef)) {
                this.val$fastBufferRef.release();
            }
        }
    }
}
