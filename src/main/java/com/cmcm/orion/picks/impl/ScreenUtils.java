package com.cmcm.orion.picks.impl;

import android.content.Context;

/**
 * Screen measures of the ad views.
 */
final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Pixels per density-independent pixel of the screen. */
    static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
