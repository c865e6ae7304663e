/*
 * Receives each frame CameraPreviewForwarder builds from a camera preview buffer.
 */
package com.obleno.recordlib.service.datasource;

public interface FrameCallback2 {
    public void cameraArrayDataFameAvailable(VideoFrame2 frame);
}
