/*
 * Session state callback built with the capture object and its preview request builder. When the
 * session is configured, it stores the session on the capture object and starts a repeating
 * request that reports to the capture's sessionCallback on its handler. Configuration failure and
 * surface preparation are only logged.
 */
package com.lanvitor.rtc.internal.capture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;

class Camera2Capture$1 extends CameraCaptureSession.StateCallback {
    final  Camera2Capture val$camera;
    final  CaptureRequest.Builder val$previewRequestBuilder;

    public Camera2Capture$1(Camera2Capture camera, CaptureRequest.Builder builder) {
        this.val$camera = camera;
        this.val$previewRequestBuilder = builder;
    }

    @Override
    public void onClosed(@Nullable CameraCaptureSession session) {}

    @Override
    public void onConfigureFailed(@Nullable CameraCaptureSession session) {
        val$camera.log(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onConfigured(@Nullable CameraCaptureSession session) {
        val$camera.log(StringDecryptor.decrypt("", ""));
        // A null device means the camera closed before the session was ready; the session is then
        // not stored.
        if (val$camera.cameraDevice == null)
            return;
        val$camera.captureSession = session;
        try {
            CaptureRequest captureRequest = val$previewRequestBuilder.build();
            Camera2Capture capture = val$camera;
            // The repeating request keeps frames streaming until it is stopped or the session
            // closes.
            capture.captureSession.setRepeatingRequest(captureRequest, capture.sessionCallback, capture.handler);
            return;
        } catch (CameraAccessException|IllegalStateException cameraAccessException) {
            cameraAccessException.printStackTrace();
            return;
        }
    }

    @Override
    public void onSurfacePrepared(@Nullable CameraCaptureSession session, @Nullable Surface surface) {
        val$camera.log(StringDecryptor.decrypt("", ""));
    }
}
