package tools;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The kind of screen the app runs on, for layouts that change with it. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** A tablet-size screen: its smallest width is at least 600dp. */
    public static boolean isLargeScreen() {
        Configuration config = Resources.getSystem().getConfiguration();
        return config.smallestScreenWidthDp >= 600;
    }

    /** A near-square screen (long side under 1.5 times the short one), as an unfolded foldable has. */
    public static boolean isFoldScreen() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && longSide < shortSide * 1.5f;
    }
}
