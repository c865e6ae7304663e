package com.app.vcall;

/** Why a video call ended: the user left, the host left, or the camera could not be used. */
public enum VCall$StopReason {
    USER_QUIT,
    HOST_QUIT,
    CAMERA_FAIL
}
