package com.lanvitor.rtc.internal.utils;

import org.webrtc.Logging;

/** The log of the RTC engine's Java side: lines go to the engine log under their tag. */
public final class RtcLog {

    private RtcLog() {
    }

    public static void log(String tag, String message) {
        Logging.d(tag, message);
    }

    /** Verbose lines (per frame and the like). */
    public static void print(String tag, String message) {
        Logging.log(Logging.Severity.LS_VERBOSE, tag, message);
    }
}
