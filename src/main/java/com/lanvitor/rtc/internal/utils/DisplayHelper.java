package com.lanvitor.rtc.internal.utils;

import android.view.Display;
import android.view.Surface;

/** The rotation of the screen that shows the video, read from the display set when a view is added. */
public final class DisplayHelper {
    public static Display display;

    private DisplayHelper() {
    }

    /** The display rotation in degrees (0, 90, 180 or 270); 0 while no display is known. */
    public static int getDisplayRotation() {
        if (display == null) {
            return 0;
        }
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public static int getRotation() {
        return getDisplayRotation();
    }
}
