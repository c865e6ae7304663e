package com.cmcm.user.checkin;

import com.cm.kinfoc.BaseTracerImpl;

/**
 * The daily check-in report: which day of the seven is due, where the check-in was offered (1 the home screen's
 * start-up check, 4 the check-in dialog), what was done and its result.
 */
public final class CheckInReport {

    private CheckInReport() {
    }

    public static void report(int day, int source, int action, int result) {
        new BaseTracerImpl("kewl_checkin")
                .putInt("day", day)
                .putInt("source", source)
                .putInt("action", action)
                .putInt("result", result)
                .report();
    }
}
