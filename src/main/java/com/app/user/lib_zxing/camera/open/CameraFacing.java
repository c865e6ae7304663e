package com.app.user.lib_zxing.camera.open;

/** Which way a camera faces. */
public enum CameraFacing {
    BACK,
    FRONT
}
