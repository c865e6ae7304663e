package com.app.user.personal;

import android.util.Log;

/**
 * Records the lines that the notification code writes about the notices it shows (their ids, users and
 * names) to the log.
 */
public final class LogRecorder {
    public static final String TAG = "LogRecorder";
    public static volatile LogRecorder instance;

    public static LogRecorder getInstance() {
        if (instance == null) {
            synchronized (LogRecorder.class) {
                if (instance == null) {
                    instance = new LogRecorder();
                }
            }
        }
        return instance;
    }

    public void record(String line) {
        Log.i(TAG, line);
    }
}
