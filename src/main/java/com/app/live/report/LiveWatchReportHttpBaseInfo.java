/*
 * Mutable holder of the identifiers and stream details that buildJson writes into each report.
 */
package com.app.live.report;

public final class LiveWatchReportHttpBaseInfo {

    public String watcherUid;
    public String liveId;
    public String videoUrl;
    public String serverIp;
    public String appVer;
    public String traceId;

}
