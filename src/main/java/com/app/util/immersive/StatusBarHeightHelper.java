/*
 * Finds the status bar height, trying in turn a resource looked up through ResourceManager, a
 * reflective read of an internal dimension below Android Q, and the value saved in
 * AppGlobals.commonInfo. Positive values from the first two sources are saved to commonInfo, so
 * later calls with useCache can reuse them. initStatusBarHeight fills the static cache once,
 * falling back to a one-shot insets listener on the decor view. getStatusHeight returns that cache
 * before trying anything else. getStatusBarHeightOrDefault adds a 30 dp default, which it
 * withholds while the global setting checked by isGlobalSettingEnabled is on.
 */
package com.app.util.immersive;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;

import crypto.TextDecryptor;

/**
 * 获取状态栏高度的帮助类
 */
public final class StatusBarHeightHelper {
    //状态栏高度
    public static int cachedStatusHeight = 0;
    /**
     * Set by the listener's first inset pass. After that the listener only forwards insets, so the
     * cache comes from that single pass.
     */
    public static boolean listenerInstalled = false;
    /**
     * 30 dp converted to pixels once at class load; for example, 90 pixels at density 3.0.
     */
    public static final int defaultStatusHeight;

    static {
        TextDecryptor.decrypt(
                StringDecryptor.decrypt(
                        "",
                        ""),
                StringDecryptor.decrypt(
                        "",
                        ""));
        defaultStatusHeight = DisplayUtils.dipToPxRounded(
                30.0f);
    }


    /**
     *
     * @param useCache 是否使用缓存数据
     */
    public static int getStatusHeight(boolean useCache) {
        // useCache does not affect this check: a positive cachedStatusHeight is returned either
        // way.
        if (cachedStatusHeight > 0) {
            return cachedStatusHeight;
        }
        int resourceId = ResourceManager.getInstance().getResourceId(
                TextDecryptor.decrypt(
                        StringDecryptor.decrypt(
                                "",
                                ""),
                        StringDecryptor.decrypt(
                                "",
                                "")),
                TextDecryptor.decrypt(
                        StringDecryptor.decrypt(
                                "",
                                ""),
                        StringDecryptor.decrypt(
                                "",
                                "")),
                TextDecryptor.decrypt(
                        StringDecryptor.decrypt(
                                "",
                                ""),
                        StringDecryptor.decrypt(
                                "",
                                "")));
        // A zero id or a non-positive size falls through to the next source.
        if (resourceId > 0) {
            int height = ResourceManager.getInstance().getDimensionPixelSize(resourceId);
            if (height > 0) {
                AppGlobals.commonInfo.setStatusHeight(height);
                return height;
            }
        }

        int result2 = 0;
        // Below API 29 only. When the global setting is on, 0 is returned at once, skipping both
        // the reflection and the saved value.
        if (Build.VERSION.SDK_INT < 29) {
            //小于Q才执行这里面的方法
            if (isGlobalSettingEnabled(AppGlobals.application)) {
                return result2;
            }
            try {
                // Reads a resource id from a static field of the internal dimen class by
                // reflection. Any failure is printed and leaves result2 at 0.
                Class<?> clz = Class.forName("com.android.internal.R$dimen");
                Object object = clz.newInstance();
                int height = Integer.parseInt(
                        clz.getField(TextDecryptor.decrypt(
                                StringDecryptor.decrypt(
                                        "",
                                        ""),
                                StringDecryptor.decrypt(
                                        "",
                                        ""))).get(object).toString());
                result2 = AppGlobals.application.getResources().getDimensionPixelSize(
                        height);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result2 > 0) {
                AppGlobals.commonInfo.setStatusHeight(result2);
                return result2;
            }
        }

        // The saved value is used only when useCache is true; initStatusBarHeight passes false, so
        // it reads fresh sources only.
        if (useCache) {
            int height = AppGlobals.commonInfo.getStatusHeight();
            if (height > 0) {
                return height;
            }
        }
        return 0;
    }

    public static int getStatusBarHeightOrDefault() {
        int height = getStatusHeight(true);
        if (height > 0) return height;
        // The default is returned only while the setting is off; with it on, the result is 0.
        if (!isGlobalSettingEnabled(
                AppGlobals.application.getApplicationContext())
        ) {
            return defaultStatusHeight;
        }
        return 0;
    }

    public static boolean isGlobalSettingEnabled(Context context) {
        String k = TextDecryptor.decrypt(
                StringDecryptor.decrypt(
                        "",
                        ""),
                StringDecryptor.decrypt(
                        "",
                        ""));
        // A missing setting reads as 0, meaning disabled; any non-zero value counts as enabled.
        int settingValue = Settings.Global.getInt(
                context.getContentResolver(), k, 0);
        return settingValue != 0;
    }

    /**
     * The activity must be non-null; its window and decor view are checked before use.
     */
    public static void initStatusBarHeight(Activity activity) {
        if (cachedStatusHeight > 0) return;
        cachedStatusHeight = getStatusHeight(false);
        if (cachedStatusHeight > 0) return;

        Window window = activity.getWindow();
        if (window == null) return;
        View decorView = window.getDecorView();
        if (decorView == null) return;
        // Replaces any listener set earlier on this decor view through
        // View.setOnApplyWindowInsetsListener.
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                if (listenerInstalled) {
                    return v.onApplyWindowInsets(insets);
                }
                // The top inset is stored even when it is 0. Because listenerInstalled is now
                // true, the listener will not retry, but the next getStatusHeight call tries every
                // source again.
                cachedStatusHeight = insets.getSystemWindowInsetTop();
                listenerInstalled = true;
                TextDecryptor.decrypt(
                        com.app.beam.data.BeamDataUtils.resolveAndPair(
                                "",
                                "",
                                StringDecryptor.decrypt(
                                        "",
                                        ""),
                                "",
                                ""),
                        StringDecryptor.decrypt(
                                "",
                                ""));

                if (cachedStatusHeight > 0) {
                    //保存下
                    AppGlobals.commonInfo.setStatusHeight(cachedStatusHeight);
                }
                // Forwarding to the view's own handling keeps normal inset dispatch in place.
                return v.onApplyWindowInsets(insets);
            }
        });
    }
}
