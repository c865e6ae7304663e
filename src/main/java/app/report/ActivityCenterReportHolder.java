package app.report;

import com.app.market.infoc.ActivityCenterReport;

/** The activity center reports (page shown, clicks, activity count), reached as one instance. */
public final class ActivityCenterReportHolder {
    public static final ActivityCenterReport.Companion instance = ActivityCenterReport.Companion;

    private ActivityCenterReportHolder() {
    }
}
