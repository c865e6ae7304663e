package com.app.crash;

import android.os.Looper;

import config.ConfigUtils;

/** Process-wide switches of the crash module that other modules read. */
public final class CrashState {
    /** The debug switch: extra logging, slow-call monitoring and SDK re-initialisation run while it is on. */
    public static boolean crashing;

    /** The crash value recorded for this run, if any. */
    public static String value;

    private CrashState() {
    }

    /** Whether the caller runs on the app's main thread (the thread that started the application). */
    public static boolean isCrashThread() {
        Thread main = ConfigUtils.mainThread;
        if (main != null) {
            return main == Thread.currentThread();
        }
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
