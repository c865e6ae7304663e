package com.app.live.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.app.common.util.ThreadHandlers;

/**
 * Common helpers whose jobs run in Commons$1 (the feedback mail) and Commons$3 (the HTTP result report).
 */
public final class Commons {

    private Commons() {
    }

    /**
     * Opens the feedback mail for the given feedback type and title; the mail is started on the main thread.
     */
    public static void openFeedback(Activity activity, int fbTypeId, String fbTypeTitle) {
        Runnable task = new Commons$1(activity, fbTypeId, fbTypeTitle);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * Reports the result of one HTTP request on the second background thread; a failed request also starts a
     * ping test whose result is reported with it.
     */
    public static void reportHttpResult(String url, boolean success, String error, long downtime, long downsize,
                                        long allTime, long contime, long serverTime, int retInterface, int retError,
                                        int httpCode, long requestStartMs, long requestEndMs, int reqId, int retryCount,
                                        String ipFrom, String protocol, int httpStep, long dnsTime, long tlsTime) {
        ThreadHandlers.postToSecond(new Commons$3(url, success, error, downtime, downsize, allTime, contime,
                serverTime, retInterface, retError, httpCode, requestStartMs, requestEndMs, reqId, retryCount, ipFrom,
                protocol, httpStep, dnsTime, tlsTime));
    }
}
