/*
 * Mutable settings for opening a camera device: the application, a state listener, and a camera id
 * and facing that are each accepted only as 1 or 2. The controller rejects the config when isValid
 * returns true, and clones it before opening so later edits by the caller do not reach the open
 * camera.
 */
package com.component.camera.core;

import android.app.Application;

public final class CameraDeviceConfig {
    public CameraStateListener stateListener;
    public Application application;
    /**
     * Both defaults of 1 already pass isValid, so only application has to be set for a usable
     * config.
     */
    public int cameraId = 1;
    public int cameraFacing = 1;

    // Returns true when the configuration cannot be used.
    public final boolean isValid() {
        if (null == application)
            return true;
        else if (cameraId <= 0)
            return true;
        else if (cameraId >= 3)
            return true;
        else if (cameraFacing <= 0)
            return true;
        else if (cameraFacing >= 3)
            return true;
        return false;
    }

    @Override
    public final CameraDeviceConfig clone() {
        // Shallow copy: the application and stateListener references are shared with the original,
        // and the two ints are copied.
        CameraDeviceConfig clone = null;
        try {
            clone = new CameraDeviceConfig();
            clone.application = this.application;
            clone.cameraId = this.cameraId;
            clone.cameraFacing = this.cameraFacing;
            clone.stateListener = this.stateListener;
        } catch(Exception e) {
            e.printStackTrace();
            clone = null;
        }
        return clone;
    }
}
