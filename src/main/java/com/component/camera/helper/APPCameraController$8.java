/*
 * Runnable that executes its held action against the camera that is active on the controller at
 * the moment run starts.
 */
package com.component.camera.helper;

import com.component.camera.action.APPCameraActionBase;
import com.component.camera.core.CameraControllerBase;

class APPCameraController$8 implements Runnable {
    final APPCameraController controller;
    APPCameraActionBase actionStopPreview;

    public APPCameraController$8(
        APPCameraController controller,
        APPCameraActionBase actionStopPreview
    ) {
        this.controller = controller;
    }

    @Override
    public void run() {
        CameraControllerBase camera = controller.getCamera();
        actionStopPreview.execute(camera);
    }
}
