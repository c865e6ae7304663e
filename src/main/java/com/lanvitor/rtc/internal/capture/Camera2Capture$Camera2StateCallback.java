/*
 * Camera device state callback that stores the opened device on the capture object and posts a
 * Camera2Action constructed with 0 to its handler. Disconnect and error are only logged, with the
 * error code.
 */
package com.lanvitor.rtc.internal.capture;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;

class Camera2Capture$Camera2StateCallback extends CameraDevice.StateCallback {
    final  Camera2Capture val$camera;

    private Camera2Capture$Camera2StateCallback(Camera2Capture camera) {
        this.val$camera = camera;
    }

    /**
     * The second parameter is ignored; this constructor only delegates to the private one.
     */
    public Camera2Capture$Camera2StateCallback(Camera2Capture camera, Camera2Capture$1 ignored) {
        this(camera);
    }

    @Override
    public void onDisconnected(@Nullable CameraDevice device) {
        val$camera.log(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onError(@Nullable CameraDevice device, int error) {
        val$camera.log(StringDecryptor.decrypt("", "") + error);
    }

    @Override
    public void onOpened(@Nullable CameraDevice device) {
        val$camera.log(StringDecryptor.decrypt("", ""));
        Camera2Capture camera2Capture = val$camera;
        // The device is stored before the action is posted, so the posted action sees it.
        camera2Capture.cameraDevice = device;
        camera2Capture.log(StringDecryptor.decrypt("", ""));
        Handler handler = camera2Capture.handler;
        // With no handler the device is still stored, but nothing is posted.
        if (handler != null)
            handler.post(new Camera2Action(val$camera, 0));
    }
}
