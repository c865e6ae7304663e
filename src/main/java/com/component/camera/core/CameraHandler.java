/*
 * A Handler bound to the Looper it is given; CameraThread makes two of these on its own Looper.
 */
package com.component.camera.core;

import android.os.Handler;
import android.os.Looper;

public final class CameraHandler extends Handler {
    public CameraHandler(Looper looper) {
        super(looper);
    }
}
