/*
 * Converts between pixel, dp and sp sizes and reports screen, status bar and usable heights from
 * one static DisplayMetrics read at class load. Most conversions call TypedValue.applyDimension
 * directly. The rest go through convertUnit, whose local codes 6 to 10 add reverse conversions and
 * sizes scaled so that a screen 640 dp tall or 360 dp wide gives a factor of 1. Screen size, both
 * scale factors and the status bar height are measured on first use and then served from static
 * caches.
 */
package com.app.common.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.AppGlobals;
import com.app.live.StringCodec;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.util.immersive.StatusBarHeightHelper;

public final class DisplayUtils {

    public static final int pxToSp(float px) {
        // Code 7 divides by scaledDensity, so 42 px at 2.0 gives 21; the cast truncates any
        // fraction.
        return (int) convertUnit(7, px, metrics);
    }

    public static int pxToDp(final float pxValue) {
        return (int) convertUnit(6, pxValue, metrics);
    }

    public static int dipToPx(final float dipValue) {
        // The cast truncates, so 3 dp at density 2.625 is 7.875 px and returns 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    public static int dipToPxRounded(final float dipValue) {
        final boolean b = AppGlobals.initialized;
        // Adding 0.5 rounds positive results, so 3 dp at 2.625 gives 8. Negative results still
        // move toward zero, so -7.875 becomes -7.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics) + 0.5f);
    }

    /** dp to pixels, rounded: the names many screens call dipToPxRounded by. */
    public static int dp2px(final float dipValue) {
        return dipToPxRounded(dipValue);
    }

    public static int dpToPx(final float dipValue) {
        return dipToPxRounded(dipValue);
    }

    public static int getScreenWidth() {
        return computeScreenWidth();
    }

    public static int getScreenHeight() {
        return computeScreenHeight();
    }

    public static int spToPx(final float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics);
    }

    public static int spToPxAlt(final float spValue) {
        boolean b = AppGlobals.initialized;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics);
    }

    /**
     * Returns the height cached in StatusBarHeightHelper when it is positive. Otherwise it
     * measures the status bar insets of the activity's content view and caches them. A null
     * activity or missing root insets gives 0 without caching, so a later call measures again.
     */
    public static int getStatusBarHeight(final Activity c) {
        int height = StatusBarHeightHelper.cachedStatusHeight;
        if (height <= 0) {
            height = 0;
            if (c != null) {
                try {
                    final WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(c.getWindow().getDecorView().findViewById(android.R.id.content));
                    if (rootWindowInsets == null) {
                        return height;
                    }
                    final Insets statusBarInsets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                    StatusBarHeightHelper.cachedStatusHeight = Math.abs(statusBarInsets.bottom - statusBarInsets.top);
                } catch (Exception e) {
                    // After a failure the returned height is whatever the cache already held.
                    e.printStackTrace();
                }
                height = StatusBarHeightHelper.cachedStatusHeight;
            }
        }
        return height;
    }

    public static int getUsableHeight() {
        return metrics.heightPixels - StatusBarHeightHelper.getStatusBarHeightOrDefault();
    }

    public static float getHeightScale() {
        // Height in dp over 640: 1920 px at density 3.0 gives 3840 / 3840 = 1.0. The value is kept
        // after the first call.
        if (sCachedHeightScale == null)
            sCachedHeightScale = (metrics.heightPixels * 2) / (metrics.density * 1280.0f);
        return sCachedHeightScale;
    }

    public static Float sCachedHeightScale;
    public static DisplayMetrics metrics = ResourceManager.getInstance().getDisplayMetrics();

    public static boolean matchesModelFirst() {
        return Build.MODEL.contains(StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    public static boolean matchesModelSecond() {
        return Build.MODEL.contains(StringCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    public static int cachedHeight = -1;
    public static int cachedWidth = -1;

    /**
     * Measures the default display once. If that throws, heightPixels is returned without being
     * cached, so the next call tries again.
     */
    public static int computeScreenHeight() {
        try {
            if (cachedHeight < 0) {
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                cachedHeight = size.y;
            }
            return cachedHeight;
        } catch (Exception e) {
        }
        return metrics.heightPixels;
    }

    public static int computeScreenWidth() {
        try {
            if (cachedWidth < 0) {
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                cachedWidth = size.x;
            }
            return cachedWidth;
        } catch (Exception e) {
        }
        return metrics.widthPixels;
    }

    /**
     * 0 means no override, and the getters then return the measured screen size.
     */
    public static int overrideWidth;
    public static int overrideHeight;
    /**
     * Fetched during class initialization, so AppGlobals.application must be set before
     * DisplayUtils is first touched.
     */
    public static final WindowManager windowManager = (WindowManager) AppGlobals.application.getSystemService(StringCodec.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));

    public static int getOverrideHeight() {
        if (overrideHeight == 0) return computeScreenHeight();
        return overrideHeight;
    }

    public static int getOverrideWidth() {
        if (overrideWidth == 0) return computeScreenWidth();
        return overrideWidth;
    }

    public static void setOverrideHeight(int overrideHeight) {
        // Stores the magnitude, so -720 is kept as 720, and 0 clears the override.
        DisplayUtils.overrideHeight = Math.abs(overrideHeight);
    }

    public static void setOverrideWidth(int overrideWidth) {
        DisplayUtils.overrideWidth = Math.abs(overrideWidth);
    }

    public static boolean isPortrait() {
        return AppGlobals.application.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static float convertUnit(int type, float size, DisplayMetrics metrics) {
        // Codes 1 and 2 are TypedValue's dp and sp. Any other code outside 6 to 10, such as pixels
        // (0), returns 0. Both scale factors come from the class's own metrics, not from the
        // argument.
        switch (type) {
            case TypedValue.COMPLEX_UNIT_DIP:
            case TypedValue.COMPLEX_UNIT_SP:
                return TypedValue.applyDimension(type, size, metrics);
            case 6: // px to dp
                return size / metrics.density;
            case 7: // px to sp
                return size / metrics.scaledDensity;
            case 8: // dp scaled by screen height
                // With a height scale of 1.25 (2400 px at density 3.0), 100 becomes 125 dp, then
                // 375 px.
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (size * getHeightScale()), metrics);
            case 9: // scaled by screen height
                return size * getHeightScale();
            case 10: // dp scaled by screen width
                // Width in dp over 360, computed once: 1080 px at density 3.0 gives 1.0.
                if (sWidthScale == null) sWidthScale = DisplayUtils.metrics.widthPixels * 2.0f / (DisplayUtils.metrics.density * 720.0f);
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size * sWidthScale, metrics);
            default:
                return 0;
        }
    }

    public static Float sWidthScale;

}
