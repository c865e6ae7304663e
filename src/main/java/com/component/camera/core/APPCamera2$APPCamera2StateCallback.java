/*
 * Camera device state callback that forwards open, disconnect, error and close events to a
 * CameraController held only weakly. If the controller has been collected, every event does
 * nothing. Each event first hands the device to the controller. Disconnect, error and close then
 * release the controller's readers and close it, and error also reports the error code to
 * closeListener before the close. On open, the same closeListener is told the camera opened.
 */
package com.component.camera.core;

import android.hardware.camera2.CameraDevice;

import java.lang.ref.WeakReference;

class APPCamera2$APPCamera2StateCallback extends CameraDevice.StateCallback {
    /**
     * The weak reference keeps this callback from holding the controller alive.
     */
    public final WeakReference<CameraController> mCamera;

    public APPCamera2$APPCamera2StateCallback(CameraController cameraController) {
        this.mCamera = new WeakReference<>(cameraController);
    }

    @Override
    public void onOpened(CameraDevice device) {
        CameraController camera = getCamera();
        if (camera != null) {
            // The device is stored before the listener runs, so the listener sees the controller
            // with this device.
            camera.setDevice(device);
            CameraStateListener cameraStateListener = camera.closeListener;
            if (cameraStateListener != null) {
                cameraStateListener.onAppCameraOpened(camera);
            }
        }
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        CameraController camera = getCamera();
        if (camera != null) {
            camera.setDevice(device);
            // Readers are released before close(), so close runs with them already released.
            CameraController.releaseReaders(camera);
            camera.close();
        }
    }

    @Override
    public void onError(CameraDevice device, int error) {
        CameraController camera = getCamera();
        if (camera != null) {
            camera.setDevice(device);
            CameraController.releaseReaders(camera);
            CameraStateListener cameraStateListener = camera.closeListener;
            if (cameraStateListener != null) {
                // The listener receives the error while the controller is still open; close
                // follows afterwards.
                cameraStateListener.onAppCameraError(camera, error);
            }
            camera.close();
        }
    }

    @Override
    public void onClosed(CameraDevice device) {
        CameraController camera = getCamera();
        if (camera != null) {
            camera.setDevice(device);
            CameraController.releaseReaders(camera);
            super.onClosed(device);
            camera.close();
        }
    }

    public CameraController getCamera() {
        return this.mCamera.get();
    }
}
