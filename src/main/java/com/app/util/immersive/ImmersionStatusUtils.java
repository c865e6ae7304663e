/*
 * Handles edge-to-edge layout and status bar appearance for an Activity, and keeps the last known
 * status bar height in a static field that every method here reads or writes. getStatusBarHeight
 * returns that field when it is positive. Otherwise it tries the decor view's root insets, then a
 * dimension resource, then a fixed 24. When the root insets give nothing, it also installs an
 * insets listener that updates the field and reports later height changes. setImmersive makes the
 * content view handle insets itself, then hands the colour work to setStatusBarColor, which
 * chooses an API by SDK level to set the icon appearance.
 */
package com.app.util.immersive;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

/**
 * 跟随系统的沉浸式状态栏
 */
public final class ImmersionStatusUtils {

    /**
     * Zero until an inset read finds a positive top. It is written by getStatusBarHeight and by
     * both insets listeners.
     */
    public static int statusBarHeight;


    /**
     * Called from the decor view's insets listener, only when a positive height differs from the
     * value the installing call returned.
     */
    public interface OnStatusBarHeightChange {
        @MainThread
        void onChange(int statusBarHeight);
    }

    /**
     * 获取状态栏高度，Change会一直回调
     */
    public static int getStatusBarHeight(Activity activity, OnStatusBarHeightChange change) {
        if (ImmersionStatusUtils.statusBarHeight > 0) {
            return ImmersionStatusUtils.statusBarHeight;
        }

        int statusBarHeight = 0;
        if (activity != null) {
            // Root insets are null while the decor view is not attached, and the resource lookup
            // below is then used.
            WindowInsetsCompat compat = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
            if (compat != null) {
                statusBarHeight = compat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            }
            if (statusBarHeight > 0 && statusBarHeight > 0) {
                ImmersionStatusUtils.statusBarHeight = statusBarHeight;
            }
        }
        if (statusBarHeight <= 0 && activity != null) {
            int resourceId = activity.getResources()
                    .getIdentifier(
                            StringDecoder.decode(
                                    StringDecryptor.decrypt(
                                            "",
                                            ""),
                                    StringDecryptor.decrypt(
                                            "",
                                            "")),
                            StringDecoder.decode(
                                    StringDecryptor.decrypt(
                                            "",
                                            ""),
                                    StringDecryptor.decrypt(
                                            "",
                                            "")),
                            StringDecoder.decode(
                                    StringDecryptor.decrypt(
                                            "",
                                            ""),
                                    StringDecryptor.decrypt(
                                            "",
                                            "")));
            // getIdentifier returns 0 for a name it cannot find, and getDimensionPixelSize then
            // throws Resources.NotFoundException.
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight <= 0) {
            // The last fallback is 24 raw pixels, not scaled by screen density.
            statusBarHeight = 24;
        }

        final int finalStatusBarHeight = statusBarHeight;

        // The field is still 0 here only when the root insets gave nothing. Each call in that
        // state installs a new listener, which replaces the previous one on this decor view.
        if (ImmersionStatusUtils.statusBarHeight == 0 && activity != null) {
            ViewCompat.setOnApplyWindowInsetsListener(activity.getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
                @Override
                public @NonNull

                WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    WindowInsetsCompat compat = insets;
                    int statusBarHeight = compat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
                    if (statusBarHeight > 0) {
                        ImmersionStatusUtils.statusBarHeight = statusBarHeight;
                    }
                    // The comparison is against the value the original call returned, not the
                    // latest one. For example, if 24 was returned and every inset pass reports 63,
                    // onChange(63) runs on every pass.
                    if (statusBarHeight > 0 && statusBarHeight != finalStatusBarHeight && change != null) {
                        change.onChange(statusBarHeight);
                    }
                    // Hands the insets to the view's default handling instead of consuming them
                    // here.
                    return ViewCompat.onApplyWindowInsets(v, insets);
                }
            });
        }

        return statusBarHeight;
    }

    /**
     * 设置全面屏
     * 状态栏颜色颜色，且状态栏由调用者决定字体颜色
     *
     * @param statusBarColor  状态栏颜色
     * @param statusDarkTheme true 字体黑色
     */
    public static void setImmersive(Activity activity, int statusBarColor, boolean statusDarkTheme) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Insets are handled on the content view rather than the decor view, so this does not
        // replace a listener set by getStatusBarHeight.
        View rootView = window.getDecorView().findViewById(android.R.id.content);
        if (rootView == null) {
            return;
        }
        // 让系统不拦截insets，视图自行处理insets
        WindowCompat.setDecorFitsSystemWindows(window, false);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Only bottom padding is set: content draws under the status bar at the top but
                // stays above the navigation bar. For example, a 48-pixel bottom inset gives 48
                // pixels of padding.
                v.setPadding(0, 0, 0, systemBars.bottom);
                if (systemBars.top > 0) {
                    ImmersionStatusUtils.statusBarHeight = systemBars.top;
                }

                // Consuming the insets stops them from reaching the content view's children.
                return WindowInsetsCompat.CONSUMED;
            }
        });
        ImmersionStatusUtils.setStatusBarColor(activity, statusBarColor, statusDarkTheme);
    }

    /**
     * 只支持修改状态栏的颜色
     */
    public static void setStatusBarColorAutoLight(int statusColor, Activity activity) {
        // A luminance at or above 0.5 counts as a light colour and asks for dark icons. For
        // example, white (1.0) gives dark icons and black (0.0) gives light ones.
        boolean statusBarDarkTheme = (ColorUtils.calculateLuminance(statusColor) >= 0.5);
        setStatusBarColor(activity, statusColor, statusBarDarkTheme);
    }

    /**
     * 只支持修改状态栏的颜色
     */
    public static void setStatusBarColor(Activity activity, int statusColor, boolean statusBarDarkTheme) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The status bar colour only shows when the window draws system bar backgrounds and
        // translucent status is off, hence this flag pair.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(statusColor);
        // On all three paths, true requests dark status bar icons.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowInsetsControllerCompat insetsCompat = ViewCompat.getWindowInsetsController(window.getDecorView());
            if (insetsCompat != null) {
                insetsCompat.setAppearanceLightStatusBars(statusBarDarkTheme);
            }
        } else if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getDecorView().getWindowInsetsController();
            if (insetsController != null) {
                // The mask limits the change to the light-status-bar bit and leaves the other
                // appearance bits unchanged.
                insetsController.setSystemBarsAppearance(
                        statusBarDarkTheme ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else {
            // Below API 30 only the legacy light-status-bar flag is toggled; the other visibility
            // bits are kept.
            int apperance = window.getDecorView().getSystemUiVisibility();
            if (statusBarDarkTheme) {
                apperance |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                apperance &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(apperance);
        }
    }
}
