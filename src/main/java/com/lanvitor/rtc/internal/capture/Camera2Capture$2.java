/*
 * Capture callback whose progress and completion methods are empty; it only keeps a reference to
 * the capture object.
 */
package com.lanvitor.rtc.internal.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.Nullable;

class Camera2Capture$2 extends CameraCaptureSession.CaptureCallback {
    final  Camera2Capture val$camera;

    public Camera2Capture$2(Camera2Capture camera) {
        this.val$camera = camera;
    }

    @Override
    public void onCaptureCompleted(@Nullable CameraCaptureSession session, @Nullable CaptureRequest request, @Nullable TotalCaptureResult result) {}

    @Override
    public void onCaptureProgressed(@Nullable CameraCaptureSession session, @Nullable CaptureRequest request, @Nullable CaptureResult result) {}
}
