package com.app.livesdk;

import android.util.Log;

/** Writes log lines of the live SDK. */
public final class LogHelperV2 {
    private LogHelperV2() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
