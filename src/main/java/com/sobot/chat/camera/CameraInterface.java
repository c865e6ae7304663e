package com.sobot.chat.camera;

/**
 * Holds the camera's focus callback type, under the name that the camera states use for it.
 */
public final class CameraInterface {
    private CameraInterface() {
    }

    /** Handed to a camera state that focuses on a tapped point. */
    public interface FocusCallback {
    }
}
