/*
 * Turns dp into pixels and reads screen and bar sizes, mostly from Resources.getSystem()'s display
 * metrics. Many of the public methods only hand on to dp2px, getScreenWidth or getScreenHeight, so
 * they share the same rounding and the same fallbacks. The no-argument width and height use the
 * size stored through setScreenWidth/setScreenHeight once it is above 0 and the system metrics
 * otherwise; the Context overloads read that context's metrics and ignore the stored size. Bar
 * heights come from the platform's named dimension resources and are 0 when a resource is missing.
 */
package com.cmcm.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Sizes on the screen: dp to pixels, the screen's width and height (a live room may set the size its
 * layout has measured), the status and navigation bars.
 */
public final class DimenUtils {
    /**
     * 0 until a setter runs; any value of 0 or below makes reads fall back to the system metrics.
     */
    private static int screenWidth;
    private static int screenHeight;

    /** The display metrics of the screen (the same object under both names callers read). */
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    public static final DisplayMetrics metrics = displayMetrics;

    private DimenUtils() {
    }

    /**
     * Fetched again on every call, unlike the two static fields above, which hold the object read
     * when the class loads.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static float getDensity() {
        return metrics().density;
    }

    public static int dp2px(float dp) {
        // Rounded to the nearest pixel: 1.5dp at density 2.0 gives 3px, and 0.3dp at density 1.5
        // gives 0.45, which rounds to 0.
        return Math.round(dp * metrics().density);
    }

    public static int dp2px(Context context, float dp) {
        // A null context falls back to the system density instead of failing.
        if (context == null) {
            return dp2px(dp);
        }
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int toDp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPxByContext(Context context, float dp) {
        float density = context == null ? metrics().density : context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /** Pixels to scaled pixels (the text size unit). */
    public static float pxToSp(float px) {
        // Not rounded: 48px with a scaledDensity of 3.0 gives 16sp.
        return px / metrics().scaledDensity;
    }

    public static int getWindowWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPxRounded(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth() {
        return screenWidth > 0 ? screenWidth : metrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return getScreenWidth();
        }
        // Reads the context's own metrics, so a size stored by setScreenWidth has no effect here.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return screenHeight > 0 ? screenHeight : metrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return getScreenHeight();
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWidthPixels() {
        return metrics().widthPixels;
    }

    public static int getHeightPixels() {
        return metrics().heightPixels;
    }

    /** A screen at least 600dp wide on its short side. */
    public static boolean isTablet() {
        DisplayMetrics m = metrics();
        // Worked case: 1080x2400 at density 2.75 gives 1080 / 2.75 ≈ 392.7dp on the short side,
        // below 600, so it is not a tablet.
        return Math.min(m.widthPixels, m.heightPixels) / m.density >= 600;
    }

    /** An unfolded foldable: a nearly square screen (long side under 1.5 times the short). */
    public static boolean isFoldScreen() {
        DisplayMetrics m = metrics();
        int shortSide = Math.min(m.widthPixels, m.heightPixels);
        int longSide = Math.max(m.widthPixels, m.heightPixels);
        // 1080x2400 gives 2400 < 1620, false; 1768x2208 gives 2208 < 2652, true. The shortSide > 0
        // test keeps zero-size metrics from counting as square.
        return shortSide > 0 && longSide < shortSide * 1.5f;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int getDisplayHeight() {
        return getScreenHeight();
    }

    /** The size that the room's layout measured; later reads return it. */
    public static void setScreenWidth(int width) {
        // Setting 0 or a negative value makes later reads use the system width again.
        screenWidth = width;
    }

    public static void setScreenHeight(int height) {
        screenHeight = height;
    }

    /** The whole display, bars included. */
    public static int getRealScreenWidth(Context context) {
        return realSize(context).x;
    }

    public static int getRealScreenHeight(Context context) {
        return realSize(context).y;
    }

    private static Point realSize(Context context) {
        // Starts from the reported size, so with a null context, where there is no WindowManager,
        // the result is getScreenWidth/getScreenHeight, including any stored size.
        Point size = new Point(getScreenWidth(), getScreenHeight());
        WindowManager manager = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            Display display = manager.getDefaultDisplay();
            // Overwrites both coordinates with the full display size, bars included.
            display.getRealSize(size);
        }
        return size;
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        // getIdentifier returns 0 when the platform has no dimension of that name, so the method
        // gives 0 rather than throwing.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getStatusBarHeight(Activity activity) {
        return getStatusBarHeight();
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen("navigation_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }
}
