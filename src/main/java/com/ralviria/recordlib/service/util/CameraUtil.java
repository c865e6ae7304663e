package com.ralviria.recordlib.service.util;

import android.hardware.Camera;

/** Camera orientation sums the recorder needs: the sensor's mounting angle, and the preview rotation for a display rotation. */
public final class CameraUtil {
    private CameraUtil() {
    }

    /** The angle the camera's sensor is mounted at, 0 when the camera cannot be asked. */
    public static int getCameraOrientation(int cameraId) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            return info.orientation;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * The rotation that makes the preview upright for a display turned by displayRotation degrees;
     * a front camera's preview is mirrored, so its angle is counted the other way.
     */
    public static int getDisplayOrientation(int displayRotation, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (RuntimeException e) {
            return 90;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + displayRotation) % 360) % 360;
        }
        return (info.orientation - displayRotation + 360) % 360;
    }
}
