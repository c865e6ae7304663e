package com.app.live.utils;

/** State shared by the live SDK's common parts. */
public final class CommonsSDK {
    /** Set when the layout direction changed and the SDK's views must be laid out again. */
    public static volatile boolean needsRefresh;
    public static volatile boolean initialized;

    /** True when the given click time is at most half a second ago (a click too soon after the last). */
    public static boolean isFastClick(long clickTime) {
        return System.currentTimeMillis() - clickTime <= 500;
    }
}
