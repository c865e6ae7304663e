/*
 * Shared per-session state: a model config, a detector and two frame buffers, with volatile fields
 * so writes are visible across threads.
 */
package app.face.render;

import com.component.facesdk.FaceDetector;

public final class FaceTrackState {
    public FaceTrackState() {
        super();
        frameData = new FaceFrameData();
        prevFrameData = new FaceFrameData();
    }

    public volatile FaceFrameData prevFrameData;
    public volatile FaceModelConfig config;
    public volatile FaceDetector detector;
    public volatile FaceFrameData frameData;
}
