/*
 * Closes the controller it is given, keeps it as its camera and proceeds at once, so the close
 * counts as done without waiting for a callback; execute always returns 0.
 */
package com.component.camera.action;

import com.component.camera.core.CameraControllerBase;
import com.component.camera.core.CameraThread;

public final class APPCameraActionClose extends APPCameraAction {

    public APPCameraActionClose(@SuppressWarnings("SameParameterValue") boolean notifyListener, CameraThread thread, APPCameraActionStartPreview parent) {
        super(notifyListener, thread, parent);
    }

    @Override
    public final int execute(CameraControllerBase previewDependence) {
        if (null != previewDependence) {
            previewDependence.close();
            camera = previewDependence;
        }
        proceed();
        return 0;
    }

}
