package com.component.camera.core;

import android.util.Log;

/** The camera module's log level (one of android.util.Log's levels), which the controllers read before they log. */
public final class CameraLog {
    public static int level = Log.DEBUG;
}
