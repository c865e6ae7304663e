package com.lanvitor.rtc.entity;

import android.content.Context;

/** The application context the SDK's Java side works in, set when the engine is created. */
public final class LVSDKBridge {
    private static volatile Context context;

    private LVSDKBridge() {
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
