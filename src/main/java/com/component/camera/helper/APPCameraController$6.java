/*
 * Runnable that runs a start-preview action against whichever camera is active when it runs, not
 * when it was created. Because getCamera returns null while no camera is open, the action can
 * receive null.
 */
package com.component.camera.helper;

import com.component.camera.action.APPCameraActionStartPreview;
import com.component.camera.core.CameraControllerBase;

class APPCameraController$6 implements Runnable {
    final APPCameraController controller;
    final APPCameraActionStartPreview actionStartPreview;

    public APPCameraController$6(
        APPCameraController controller,
        APPCameraActionStartPreview actionStartPreview
    ) {
        this.controller = controller;
        this.actionStartPreview = actionStartPreview;
    }

    @Override
    public void run() {
        CameraControllerBase camera = controller.getCamera();
        actionStartPreview.execute(camera);
    }
}
