/*
 * Rejects taps within 600 ms of the last accepted tap.
 */
package com.obleno.recordlib.service.util;

// 点击防抖工具
public final class ClickDebouncer {
    public static long lastClickTime = 0L;

    // 判断是否为快速连续点击
    public static boolean isRapidClick() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;
        // 判断时间差是否在 0-600ms 内
        boolean isRapidClick = (timeDiff > 0) && (timeDiff < 600);
        // Only accepted clicks reset the timer: clicks at 1000, 1400 and 1800 ms give accept,
        // reject, accept.
        if (!isRapidClick) {
            lastClickTime = currentTime;
        }
        return isRapidClick;
    }
}
