/*
 * Captures an Activity's screen size, orientation, status and navigation bar sizes, and cutout
 * safe insets, and shares the last snapshot through LMWindowAdaptInfo$Cache. create reads the live
 * root window insets and falls back to resolve(activity, false) when they are unavailable. resolve
 * either copies the cached snapshot or reads real display metrics and dimension resources. Both
 * paths set the bar sizes before applyCutoutInsets, which reads them, then set valid and save the
 * result into the cache. updateFrom copies every field and reports whether any of them differed.
 */
package com.lorbenix.lmdialogcomponent.window;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.live.StringDecryptor;

/**
 * 窗口适配相关信息
 * 部分场合不一定需要全部参数，可根据实际需要进行取值
 */
public final class WindowAdaptInfo {
    /**
     * 当前屏幕宽度
     */
    public int width;
    /**
     * 当前屏幕高度
     */
    public int height;
    /**
     * 是否竖屏
     */
    public boolean portrait;
    /**
     * 状态栏高度，无状态栏或无信息默认为-1
     */
    public int statusBarHeight;
    /**
     * 虚拟导航栏高度，无虚拟导航栏时为0；无信息默认为-1
     */
    public int navigationBarHeight;
    /**
     * 虚拟导航栏宽度，无虚拟导航栏时为0；无信息默认为-1
     */
    public int navigationBarWidth;

    /**
     * 安全内边距，避免内容仅限在安全区域内，不包含状态栏和虚拟导航栏
     */
    public int safeInsetLeft;
    /**
     * Top, right and bottom counterparts. Only applyCutoutInsets sets these four, and all of them
     * stay 0 below Android P or for an unrecognized cutout mode.
     */
    public int safeInsetTop;
    public int safeInsetRight;
    public int safeInsetBottom;

    /**
     * 当前数据是否有效
     */
    public boolean valid;

    /**
     * Precondition: width, height and both navigation bar fields must already be set, because the
     * mode branches read them. The method first gets raw cutout insets, then keeps the subset of
     * sides chosen by the window's layoutInDisplayCutoutMode.
     */
    public static void applyCutoutInsets(Activity activity, WindowAdaptInfo info, WindowInsetsCompat insetsCompat) {
        final int insetLeft;
        final int insetTop;
        final int insetRight;
        final int insetBottom;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Display.getCutout exists only from Q on. On P the compat cutout carried by
            // insetsCompat is used instead, and resolve passes null, so that path gives zero
            // insets on P.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DisplayCutout displayCutout = activity.getWindowManager().getDefaultDisplay().getCutout();
                if (displayCutout != null) {
                    insetLeft = displayCutout.getSafeInsetLeft();
                    insetTop = displayCutout.getSafeInsetTop();
                    insetRight = displayCutout.getSafeInsetRight();
                    insetBottom = displayCutout.getSafeInsetBottom();
                } else {
                    insetLeft = 0;
                    insetTop = 0;
                    insetRight = 0;
                    insetBottom = 0;
                }
            } else {
                if (insetsCompat != null) {
                    DisplayCutoutCompat displayCutoutCompat = insetsCompat.getDisplayCutout();
                    if (displayCutoutCompat != null) {
                        insetLeft = displayCutoutCompat.getSafeInsetLeft();
                        insetTop = displayCutoutCompat.getSafeInsetTop();
                        insetRight = displayCutoutCompat.getSafeInsetRight();
                        insetBottom = displayCutoutCompat.getSafeInsetBottom();
                    } else {
                        insetLeft = 0;
                        insetTop = 0;
                        insetRight = 0;
                        insetBottom = 0;
                    }
                } else {
                    insetLeft = 0;
                    insetTop = 0;
                    insetRight = 0;
                    insetBottom = 0;
                }
            }

            // The mode is read from the window's current attributes, so the result follows
            // whatever the activity has set at call time.
            int cutoutMode = activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
            // In the default mode the top is always dropped. The right inset is kept only when a
            // side navigation bar has width. The bottom inset is kept only when
            // navigationBarHeight is 0 or -1. Example: portrait with navigationBarHeight 126 and a
            // raw bottom inset of 80 gives safeInsetBottom 0.
            if (cutoutMode == WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT) {
                info.safeInsetLeft = insetLeft;
                info.safeInsetTop = 0;
                info.safeInsetRight = info.navigationBarWidth > 0 ? insetRight : 0;
                info.safeInsetBottom = info.navigationBarHeight > 0 ? 0 : insetBottom;
            } else if (cutoutMode == WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES) {
                // Chooses sides by comparing width and height, not by the portrait flag. For
                // example, 2400x1080 keeps top and bottom, while 1080x2400 keeps left and right.
                if (info.width > info.height) {
                    info.safeInsetLeft = 0;
                    info.safeInsetTop = insetTop;
                    info.safeInsetRight = 0;
                    info.safeInsetBottom = insetBottom;
                } else {
                    info.safeInsetLeft = insetLeft;
                    info.safeInsetTop = 0;
                    info.safeInsetRight = insetRight;
                    info.safeInsetBottom = 0;
                }
            } else if (cutoutMode == WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER) {
                // In this mode all four raw insets are kept.
                info.safeInsetLeft = insetLeft;
                info.safeInsetTop = insetTop;
                info.safeInsetRight = insetRight;
                info.safeInsetBottom = insetBottom;
            } else {
                // Any other mode value zeroes all four insets.
                info.safeInsetLeft = 0;
                info.safeInsetTop = 0;
                info.safeInsetRight = 0;
                info.safeInsetBottom = 0;
            }
        } else {
            info.safeInsetLeft = 0;
            info.safeInsetTop = 0;
            info.safeInsetRight = 0;
            info.safeInsetBottom = 0;
        }
    }

    /**
     * 解析屏幕、全面屏适配相关信息，以及一些安全数据，如安全内边距
     * 支持缓存，可用于输出需要精确匹配的数据
     *
     * @param activity 关联界面
     * @param useCache 是否允许使用缓存
     * @return 包含适配信息
     */
    @NonNull
    public static WindowAdaptInfo resolve(Activity activity, boolean useCache) {
        // Always a new instance filled by copying, so callers can modify it without touching the
        // cache.
        WindowAdaptInfo info = new WindowAdaptInfo();
        WindowAdaptInfo cached = LMWindowAdaptInfo$Cache.get().getAdapterInfo();
        // If the cache is empty, useCache has no effect and a fresh read happens, which then fills
        // the cache.
        if (useCache && cached != null) {
            info.updateFrom(cached);
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            // Real metrics give the full display size, including areas covered by system bars.
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            info.width = metrics.widthPixels;
            info.height = metrics.heightPixels;
            info.portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

            // getIdentifier returns 0 when no resource matches, and that case is stored as -1.
            int resourceId = activity.getResources().getIdentifier(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            info.statusBarHeight = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : -1;

            // One resource value goes to the height in portrait and to the width in landscape, and
            // the other axis is set to 0.
            if (info.portrait) {
                info.navigationBarHeight = getNavigationBarHeight(activity);
                info.navigationBarWidth = 0;
            } else {
                info.navigationBarHeight = 0;
                info.navigationBarWidth = getNavigationBarHeight(activity);
            }

            // Runs after the bar sizes are set, because applyCutoutInsets reads them.
            applyCutoutInsets(activity, info, null);

            // valid is false if either lookup returned -1. Example: a missing status bar resource
            // gives statusBarHeight -1 and valid false.
            info.valid = info.statusBarHeight != -1 && info.navigationBarHeight != -1 && info.navigationBarWidth != -1;
            // The snapshot is saved even when it is invalid, so later cached reads return the same
            // invalid data.
            LMWindowAdaptInfo$Cache.get().saveAndUpdateAdapterInfo(info);
        }
        return info;
    }

    /**
     * 解析屏幕、全面屏适配相关信息，以及一些安全数据，如安全内边距
     * 不使用缓存，可用于准确获取实际数据
     *
     * @param activity 关联的界面
     * @return 包含适配信息
     */
    @NonNull
    public static WindowAdaptInfo create(Activity activity) {
        WindowAdaptInfo info = new WindowAdaptInfo();

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        info.width = metrics.widthPixels;
        info.height = metrics.heightPixels;
        info.portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Root insets of the content view. These are null when the view is not attached yet, which
        // sends the call to the resource-based fallback.
        WindowInsetsCompat rootInsetsCompat =
            ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        if (rootInsetsCompat != null) {
            Insets statusBarInsets = rootInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
            Insets navigationBarInsets = rootInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
            if (statusBarInsets == null || navigationBarInsets == null) {
                return resolve(activity, false);
            }
            // Each size is the distance between opposite insets. Example: a status bar with top 84
            // and bottom 0 gives 84, and a landscape navigation bar with right 126 and left 0
            // gives navigationBarWidth 126.
            info.statusBarHeight = Math.abs(statusBarInsets.bottom - statusBarInsets.top);
            info.navigationBarHeight = Math.abs(navigationBarInsets.bottom - navigationBarInsets.top);
            info.navigationBarWidth = Math.abs(navigationBarInsets.right - navigationBarInsets.left);

            applyCutoutInsets(activity, info, rootInsetsCompat);

            // Math.abs never yields -1, so valid is always true on this path.
            info.valid = info.statusBarHeight != -1 && info.navigationBarHeight != -1 && info.navigationBarWidth != -1;
            LMWindowAdaptInfo$Cache.get().saveAndUpdateAdapterInfo(info);
        } else {
            return resolve(activity, false);
        }
        return info;
    }

    /**
     * Looks up a dimension resource by name and returns -1 when it is absent. resolve stores the
     * result as either the height or the width, depending on orientation.
     */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return -1;
    }

    /**
     * 更新信息
     *
     * @param replace 新的数据
     * @return 是否有数据变化
     */
    public final boolean updateFrom(@NonNull WindowAdaptInfo replace) {
        // Compares and assigns field by field across all eleven fields, so the result is true if
        // at least one differed. A null argument fails on the first field access.
        boolean changed = false;
        if (this.width != replace.width) {
            this.width = replace.width;
            changed = true;
        }
        if (this.height != replace.height) {
            this.height = replace.height;
            changed = true;
        }
        if (this.portrait != replace.portrait) {
            this.portrait = replace.portrait;
            changed = true;
        }
        if (this.statusBarHeight != replace.statusBarHeight) {
            this.statusBarHeight = replace.statusBarHeight;
            changed = true;
        }
        if (this.navigationBarHeight != replace.navigationBarHeight) {
            this.navigationBarHeight = replace.navigationBarHeight;
            changed = true;
        }
        if (this.navigationBarWidth != replace.navigationBarWidth) {
            this.navigationBarWidth = replace.navigationBarWidth;
            changed = true;
        }
        if (this.safeInsetLeft != replace.safeInsetLeft) {
            this.safeInsetLeft = replace.safeInsetLeft;
            changed = true;
        }
        if (this.safeInsetTop != replace.safeInsetTop) {
            this.safeInsetTop = replace.safeInsetTop;
            changed = true;
        }
        if (this.safeInsetRight != replace.safeInsetRight) {
            this.safeInsetRight = replace.safeInsetRight;
            changed = true;
        }
        if (this.safeInsetBottom != replace.safeInsetBottom) {
            this.safeInsetBottom = replace.safeInsetBottom;
            changed = true;
        }
        if (this.valid != replace.valid) {
            this.valid = replace.valid;
            changed = true;
        }
        return changed;
    }
}
