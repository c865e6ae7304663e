package systemutils;

import android.content.res.Resources;

/**
 * The screen density the app lays out with; it may be adapted away from the system's.
 */
public final class DensityUtils {
    public static float currentDensity;
    public static float adaptedDensity;

    public static float systemDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isScaled() {
        return currentDensity != 0 && currentDensity != systemDensity();
    }

    public static boolean isAdapted() {
        return adaptedDensity != 0;
    }

    public static void reset() {
        adaptedDensity = 0;
        currentDensity = systemDensity();
    }
}
