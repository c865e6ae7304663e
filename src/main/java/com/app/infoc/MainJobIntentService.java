package com.app.infoc;

import com.app.common.util.ThreadHandlers;

/** The report service's pieces that the usage report calls. */
public class MainJobIntentService {

    /** Runs the usage report again once the time to its next report has passed. */
    public static final class NextReportDataCallback {
        private final UsageReporter reporter;

        /** kind: which report is scheduled; 0 is the usage report, the only one there is. */
        public NextReportDataCallback(UsageReporter reporter, int kind) {
            this.reporter = reporter;
        }

        public void notifyNextReportTime(long delayMillis) {
            ThreadHandlers.postDelayedToSecond(delayMillis, reporter::report);
        }
    }
}
