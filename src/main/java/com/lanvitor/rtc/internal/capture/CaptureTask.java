/*
 * Runs one camera job on a Camera1Capture, chosen by an action code: start the preview, stop it,
 * or open and configure the camera. Each branch reads and writes the capture's shared fields
 * directly (camera, started, facing, preview size, rotation). Failures go to the capture's error
 * callback as -1, -2 or -3, and a successful open reports the chosen size through the params
 * callback. Opening must run before starting, because the start branch does nothing until a camera
 * and a surface texture are both present.
 */
package com.lanvitor.rtc.internal.capture;

import android.hardware.Camera;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.live.StringDecryptor;

public final class CaptureTask implements Runnable {
    /**
     * Selects the job: 0 starts the preview, 1 stops it, and any other value opens and configures
     * the camera.
     */
    public final int action;
    public final Camera1Capture client;

    public CaptureTask(Camera1Capture camera1Capture, int action) {
        this.action = action;
        this.client = camera1Capture;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                Camera1Capture capture = this.client;
                try {
                    capture.log(StringDecryptor.decrypt("", "") + capture.camera + StringDecryptor.decrypt("", "") + capture.surfaceTexture + StringDecryptor.decrypt("", "") + capture.started);
                    Camera camera = capture.camera;
                    // Starts only when a camera is open, a surface texture is set and the preview
                    // is not already running, so a second start task does nothing.
                    if (camera != null && capture.surfaceTexture != null && !capture.started) {
                        capture.log(StringDecryptor.decrypt("", ""));
                        camera.startPreview();
                        capture.started = true;
                        capture.log(StringDecryptor.decrypt("", ""));
                    }
                } catch (Exception e) {
                    // A failure to start reports -2 to the error callback when one is set; started
                    // stays false because it is set only after startPreview returns.
                    capture.log(StringBuilderUtils.newBuilder(e).append(StringDecryptor.decrypt("", "")).append(e.getMessage()).toString());
                    CaptureClient$CaptureErrorCallback errorCallback = capture.errorCallback;
                    if (errorCallback != null) {
                        errorCallback.onCaptureError(-2);
                        return;
                    }
                }
                return;
            }
            case 1: {
                Camera1Capture capture = this.client;
                capture.log(StringDecryptor.decrypt("", "") + capture.camera + StringDecryptor.decrypt("", "") + capture.started);
                if (capture.camera != null) {
                    try {
                        // Stops only a running preview; started is cleared after stopPreview
                        // returns, so an exception leaves it true and reports -3.
                        if (capture.started) {
                            capture.startPreview(null, true);
                            capture.log(StringDecryptor.decrypt("", ""));
                            capture.camera.stopPreview();
                            capture.log(StringDecryptor.decrypt("", ""));
                            capture.started = false;
                        }
                    } catch (Exception e) {
                        capture.log(StringBuilderUtils.newBuilder(e).append(StringDecryptor.decrypt("", "")).append(e.getMessage()).toString());
                        CaptureClient$CaptureErrorCallback errorCallback = capture.errorCallback;
                        if (errorCallback != null) {
                            errorCallback.onCaptureError(-3);
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                Camera1Capture capture = this.client;
                // Opening is skipped while a camera is already held, so a repeated open task does
                // nothing.
                if (capture.camera == null) {
                    try {
                        // lastCameraId is used here as the camera count. It is filled from
                        // Camera.getNumberOfCameras() only while it still holds -1, and later open
                        // tasks reuse it.
                        if (CameraPreviewHelper.lastCameraId == -1) {
                            CameraPreviewHelper.lastCameraId = Camera.getNumberOfCameras();
                        }
                        int cameraCount = CameraPreviewHelper.lastCameraId;
                        if (cameraCount > 0) {
                            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                            // An unset facing (-1) defaults to 1,
                            // Camera.CameraInfo.CAMERA_FACING_FRONT.
                            if (capture.facing == -1) {
                                capture.facing = 1;
                            }
                            // The first camera whose facing matches is opened, and its index and
                            // sensor orientation are kept as cameraId2 and rotation.
                            for (int i = 0; i < cameraCount; i++) {
                                Camera.getCameraInfo(i, cameraInfo);
                                if (cameraInfo.facing == capture.facing) {
                                    capture.camera = capture.openCamera(i);
                                    capture.cameraId2 = i;
                                    capture.rotation = cameraInfo.orientation;
                                    capture.log(StringDecryptor.decrypt("", "") + capture.rotation);
                                    break;
                                }
                            }
                        }
                        Camera camera = capture.camera;
                        // When no camera matched or none exist, -1 goes to the error callback and
                        // the task ends without configuring anything.
                        if (camera == null) {
                            capture.log(StringDecryptor.decrypt("", ""));
                            CaptureClient$CaptureErrorCallback errorCallback = capture.errorCallback;
                            if (errorCallback != null) {
                                errorCallback.onCaptureError(-1);
                                return;
                            }
                            return;
                        }
                        camera.setErrorCallback(capture);
                        Camera.Parameters parameters = capture.camera.getParameters();
                        Camera.Size selectPreviewSize = CameraPreviewHelper.selectPreviewSize(parameters, capture.width, capture.height, capture.keepAspect);
                        int requestedWidth = capture.width;
                        int selectedWidth = selectPreviewSize.width;
                        boolean sizeChanged = false;
                        // sizeChanged is true only when both dimensions differ from the request.
                        // Asking for 1280x720 and getting 1280x960 gives false; getting 960x540
                        // gives true.
                        if (requestedWidth != selectedWidth && capture.height != selectPreviewSize.height) {
                            sizeChanged = true;
                        }
                        // The stored and reported preview size is the selected one, not the
                        // requested one.
                        capture.previewWidth = selectedWidth;
                        capture.previewHeight = selectPreviewSize.height;
                        capture.log(StringDecryptor.decrypt("", "") + selectPreviewSize.width + StringDecryptor.decrypt("", "") + selectPreviewSize.height + StringDecryptor.decrypt("", "") + capture.previewWidth + StringDecryptor.decrypt("", "") + capture.previewHeight + StringDecryptor.decrypt("", "") + capture.rotation);
                        if (parameters.getSupportedFocusModes().contains(StringDecryptor.decrypt("", ""))) {
                            parameters.setFocusMode(StringDecryptor.decrypt("", ""));
                        }
                        // 17 is ImageFormat.NV21.
                        parameters.setPreviewFormat(17);
                        capture.camera.setParameters(parameters);
                        capture.startPreview(null, true);
                        CaptureClient$CaptureParamsUpdateCallback paramsUpdateCallback = capture.paramsUpdateCallback;
                        if (paramsUpdateCallback != null) {
                            // The listener receives the selected size and the sensor orientation
                            // only after the parameters have been applied.
                            paramsUpdateCallback.onSizeChange(sizeChanged, capture.previewWidth, capture.previewHeight, capture.rotation);
                        }
                        capture.log(StringDecryptor.decrypt("", ""));
                        return;
                    } catch (Exception e) {
                        // Exceptions while opening are only printed; no error code is sent to the
                        // error callback.
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
        }
    }
}
