package app.report;

import com.app.market.infoc.DailyConsumerReport;

/** The daily consumer task reports (button shown, clicks, reward result), reached as one instance. */
public final class DailyConsumerReportHolder {
    public static final DailyConsumerReport.Companion instance = DailyConsumerReport.Companion;

    private DailyConsumerReportHolder() {
    }
}
