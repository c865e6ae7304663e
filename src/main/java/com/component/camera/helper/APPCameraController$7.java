/*
 * Listener wrapper for an action result. It clears the controller's stored preview config only on
 * success, leaving it in place when errorCode is non-zero, and then forwards both values to the
 * wrapped listener, if present.
 */
package com.component.camera.helper;

import com.component.camera.action.APPCameraActionListener;

class APPCameraController$7 implements APPCameraActionListener {
    final APPCameraController controller;
    final APPCameraActionListener actionListener;

    public APPCameraController$7(
        APPCameraController controller,
        APPCameraActionListener actionListener
    ) {
        this.controller = controller;
        this.actionListener = actionListener;
    }

    @Override
    public void onActionResult(int actionResult, int errorCode) {
        if (0 == errorCode) {
            controller.previewConfig.set(null);
        }
        if (null != actionListener) {
            actionListener.onActionResult(actionResult, errorCode);
        }
    }
}
