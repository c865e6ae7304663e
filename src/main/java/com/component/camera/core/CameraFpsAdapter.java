/*
 * Strategy that picks one preview frame-rate range from a list of supported ranges, given a
 * minimum and a maximum rate.
 */
package com.component.camera.core;

import java.util.List;

public interface CameraFpsAdapter {
    CameraFpsRange getAdapterCameraPreviewFps(
        List<CameraFpsRange> fpsList,
        int adapterMinFPS,
        int adapterMaxFPS
    );
}
