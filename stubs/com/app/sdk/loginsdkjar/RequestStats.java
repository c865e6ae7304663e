package com.app.sdk.loginsdkjar;

/** Stand-in helper: lets the account calls of the login SDK stand-in report to Request's listener. */
public final class RequestStats {
    private RequestStats() {
    }

    public static void report(String cmd, int errno, long startTime, long endTime) {
        Request.reportStat(cmd, errno, startTime, endTime);
    }
}
