/*
 * An action with notifyListener false, no thread and no parent, so proceed reports straight to the
 * listener.
 */
package com.component.camera.action;

public abstract class APPCameraActionBase extends APPCameraAction {

    protected APPCameraActionBase() {
        super(false, null, null);
    }

}
