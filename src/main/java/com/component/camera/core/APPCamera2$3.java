/*
 * Capture callback for a still-capture request: on completion it resumes the preview, and on
 * failure it also tries to resume the preview first. Resuming happens only when
 * isAutoResumePreview is set. It depends on the preview request that the session state callback
 * stored weakly in surfaceHolderRef; if that request is gone, nothing is restarted. The repeating
 * request goes to the session and handler captured when this callback was built, not to the
 * session passed into the callback methods.
 */
package com.component.camera.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;

import java.lang.ref.Reference;

class APPCamera2$3 extends CameraCaptureSession.CaptureCallback {
    CameraEvents val$captureDataListener;
    final CameraController this$0;
    final boolean val$isAutoResumePreview;
    final CameraCaptureSession val$session;
    final Handler val$msgHandler;

    public APPCamera2$3(CameraController cameraController2, boolean z, CameraCaptureSession cameraCaptureSession, Handler handler, CameraEvents cameraEvents) {
        this.this$0 = cameraController2;
        this.val$isAutoResumePreview = z;
        this.val$session = cameraCaptureSession;
        this.val$msgHandler = handler;
        this.val$captureDataListener = cameraEvents;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        resumePreview();
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        resumePreview();
        // the failure is not delivered to the capture listener
        throw null;
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        // the abort is not delivered to the capture listener
        throw null;
    }

    /**
     * Resubmits the stored preview request as a repeating request when auto-resume is enabled.
     * Errors from the session are printed and swallowed, so a failed restart leaves no sign beyond
     * the printed stack trace.
     */
    public void resumePreview() {
        CaptureRequest previewRequest;
        if (this.val$isAutoResumePreview) {
            // A null reference and a request that has already been collected are handled the same
            // way: both skip the restart.
            Reference<CaptureRequest> previewRequestRef = this.this$0.surfaceHolderRef;
            if (previewRequestRef == null) {
                previewRequest = null;
            } else {
                previewRequest = previewRequestRef.get();
            }
            if (previewRequest != null) {
                try {
                    // A null capture callback means per-frame preview results are not reported
                    // after resuming.
                    this.val$session.setRepeatingRequest(previewRequest, (CameraCaptureSession.CaptureCallback) null, this.val$msgHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
