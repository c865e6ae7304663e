/*
 * Runnable that sets the mirror flag of the camera active at run time to the boolean given at
 * construction. It throws NullPointerException when setMirror returns any non-zero code.
 */
package com.component.camera.helper;

import com.component.camera.core.CameraControllerBase;
import com.component.camera.core.CameraEvents;

class APPCameraController$9 implements Runnable {
    final APPCameraController controller;
    final boolean isResumePreview;
    CameraEvents captureDataListener;

    public APPCameraController$9(
        APPCameraController controller,
        CameraEvents captureDataListener,
        boolean isResumePreview
    ) {
        this.controller = controller;
        this.isResumePreview = isResumePreview;
    }

    @Override
    public void run() {
        CameraControllerBase camera = controller.getCamera();
        int setRetCode = camera.setMirror(isResumePreview);
        if (0 != setRetCode) {
            throw new NullPointerException();
        }
    }
}
