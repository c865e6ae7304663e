/*
 * Sends display statistics: reportShowNow sends an event on each call. reportPrepareShowOnce
 * records each sent key in reportedKeys and skips a key it already holds, for the lifetime of this
 * instance.
 */
package com.torrovex.video.chat.util;

import java.util.LinkedHashSet;

public final class ReportOnceHelper {
    public final LinkedHashSet reportedKeys = new LinkedHashSet();

    public static void reportShowNow(int type, String extra) {
        StatReporter.sendEvent(8, 1, type, extra);
    }

    public final void reportPrepareShowOnce(int type, String extra) {
        String key = android.support.v4.media.a_2.h(type, "reportPrepareShow");
        if (this.reportedKeys.contains(key)) {
            return;
        }
        StatReporter.sendEvent(8, 0, type, extra);
        // The key is stored only after the event has been sent.
        this.reportedKeys.add(key);
    }
}
