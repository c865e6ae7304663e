package com.app.util;

import android.os.Bundle;

import codec.TextDecoder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UaReportDispatcher {
    public static final String tag = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
            com.app.live.StringDecryptor.decrypt("", ""));
    /** The event the watch page reports when a live has played ten minutes (LiveVideoPlayerFragment$34 and its reportRunnable). */
    public static final String eventKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
            com.app.live.StringDecryptor.decrypt("", ""));
    public static final int[] reporterTypes = {1, 2, 4, 8, 9};
    public static final ConcurrentHashMap<Integer, ReportUtil$UaReporter> reporters = new ConcurrentHashMap<>();

    public static void report(String event, Map<String, String> properties, Bundle bundle) {
        dispatchReport(13, event, (Map) properties, bundle);
    }

    // Sends the event to every registered reporter whose type bits are set in the mask
    public static void dispatchReport(int bits, String event, Map<String, Object> properties, Bundle bundle) {
        if (reporters.size() == 0) return;
        for (int i=0; i<reporterTypes.length; i++) {
            int reportType = reporterTypes[i];
            if ((bits & reportType) <= 0) continue;
            ReportUtil$UaReporter reporter = reporters.get(reportType);
            if (reporter == null) continue;
            reporter.report(event, properties, bundle);
        }
    }
}
