/*
 * Receives an action's state with a result code; proceed without a parent sends 0.
 */
package com.component.camera.action;

public interface APPCameraActionListener {
    void onActionResult(int state, int code);
}
