/*
 * Session state callback used when the camera2 preview starts. Once the session is configured, it
 * submits the built preview request as a repeating request on the given handler and stores the
 * session on the controller. It then reports the preview start to the listener, or stops the
 * preview if the request could not be submitted. The request is kept only through a weak reference
 * in surfaceHolderRef, which the capture callback later reads to resume preview after a still
 * shot. A failed configuration still stores the session before stopping the preview.
 */
package com.component.camera.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

class APPCamera2$1 extends CameraCaptureSession.StateCallback {
    final CameraController this$0;
    final CaptureRequest.Builder val$previewBuilder;
    final Handler val$msgHandler;

    public APPCamera2$1(CameraController cameraController2, CaptureRequest.Builder builder, Handler handler) {
        this.this$0 = cameraController2;
        this.val$previewBuilder = builder;
        this.val$msgHandler = handler;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        boolean needStartPreview;
        // The request is built once so that the same object is both submitted and remembered.
        CaptureRequest request = this.val$previewBuilder.build();
        try {
            // A null capture callback means no per-frame preview results are reported.
            session.setRepeatingRequest(request, (CameraCaptureSession.CaptureCallback) null, this.val$msgHandler);
            needStartPreview = true;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            needStartPreview = false;
        } catch (Exception e2) {
            e2.printStackTrace();
            needStartPreview = false;
        }
        // The old reference is swapped out first and cleared afterwards, so the field already
        // holds the new reference when the old one is emptied.
        Reference<CaptureRequest> lastRef = this.this$0.surfaceHolderRef;
        if (request == null) {
            this.this$0.surfaceHolderRef = null;
        } else {
            this.this$0.surfaceHolderRef = new WeakReference<>(request);
        }
        if (lastRef != null) {
            lastRef.clear();
        }
        // The session is stored on both paths, before stopPreview can run.
        this.this$0.setSession(session);
        if (!needStartPreview) {
            this.this$0.stopPreview();
            return;
        }
        CameraPreviewListener previewListener = this.this$0.previewListener;
        if (previewListener != null) {
            previewListener.onAppCameraPreviewStarted(this.this$0);
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        this.this$0.setSession(session);
        this.this$0.stopPreview();
    }
}
