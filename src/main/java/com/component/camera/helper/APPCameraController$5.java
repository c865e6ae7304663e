/*
 * Listener wrapper that records the outcome of a preview change on the controller. On success it
 * stores the target preview config; on any non-zero error it clears the stored config. In both
 * cases it then forwards both values to the wrapped listener, if one was given.
 */
package com.component.camera.helper;

import com.component.camera.action.APPCameraActionListener;
import com.component.camera.core.CameraPreviewConfig;

class APPCameraController$5 implements APPCameraActionListener {
    final APPCameraController controller;
    final CameraPreviewConfig targetConfig;
    final APPCameraActionListener actionListener;

    public APPCameraController$5(
        APPCameraController controller,
        CameraPreviewConfig targetConfig,
        APPCameraActionListener actionListener
    ) {
        this.controller = controller;
        this.targetConfig = targetConfig;
        this.actionListener = actionListener;
    }

    @Override
    public void onActionResult(int actionResult, int errorCode) {
        if (0 != errorCode) {
            controller.previewConfig.set(null);
        } else {
            controller.previewConfig.set(targetConfig);
        }
        if (null != actionListener) {
            actionListener.onActionResult(actionResult, errorCode);
        }
    }
}
