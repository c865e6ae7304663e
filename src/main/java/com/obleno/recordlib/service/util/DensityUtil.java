package com.obleno.recordlib.service.util;

import app.AppGlobals;

public final class DensityUtil {
    /** Pixels for a dp value on this device's screen, unrounded. */
    public static float dpToPx(float dp) {
        return dp * AppGlobals.application.getResources().getDisplayMetrics().density;
    }
}
