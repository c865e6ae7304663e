package app.camera;

/** The capture view that the camera states drive. */
public interface CameraViewCallback {
}
