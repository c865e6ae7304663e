/*
 * Counts the URLs whose stream stats span a positive time range and stores that count as the
 * session's active stream count.
 */
package com.obleno.recordlib.livesdk;

import mb.ReportRemoteStats;

class UrlStatsRunnable implements Runnable {
    final LiveSDKReportHandler handler;

    public UrlStatsRunnable(LiveSDKReportHandler liveSDKReportHandler) {
        this.handler = liveSDKReportHandler;
    }

    @Override
    public void run() {
        int i = 0;
        // With no URL list the method returns, and the previous activeStreams value stays as it
        // was.
        if (this.handler.urls == null) {
            return;
        }
        for (String str : this.handler.urls) {
            ReportRemoteStats reportRemoteStats = this.handler.streamStats.get(str);
            // A URL counts only if it has stats and lastTimestamp is later than firstTimestamp. A
            // stream seen at a single instant is not active. A URL listed twice is counted twice.
            if (reportRemoteStats != null && reportRemoteStats.lastTimestamp - reportRemoteStats.firstTimestamp > 0) {
                i++;
            }
        }
        this.handler.sessionStats.activeStreams = i;
    }
}
