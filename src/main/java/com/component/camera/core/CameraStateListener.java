/*
 * Callbacks telling a listener that a camera opened, closed or failed with an error code.
 */
package com.component.camera.core;

public interface CameraStateListener {
    void onAppCameraOpened(CameraControllerBase camera);
    void onAppCameraClosed(CameraControllerBase camera);
    void onAppCameraError (CameraControllerBase camera, int what);
}
