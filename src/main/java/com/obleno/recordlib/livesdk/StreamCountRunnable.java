/*
 * Once-per-second latency histogram update for each remote stream while publishing. Each run reads
 * the latest per-user values from userStats, counts each into its stream's bucket, and then clears
 * userStats for the next second.
 */
package com.obleno.recordlib.livesdk;

import android.text.TextUtils;

import mb.ReportRemoteStats;

import java.util.Map;

class StreamCountRunnable implements Runnable {
    final LiveSDKReportHandler handler;

    public StreamCountRunnable(LiveSDKReportHandler liveSDKReportHandler) {
        this.handler = liveSDKReportHandler;
    }

    @Override // java.lang.Runnable
    public void run() {
        // When not publishing, the method returns without rescheduling, so the loop ends until
        // statsRunnable is posted again.
        if (!this.handler.isPublishing) {
            return;
        }
        // Removing statsRunnable before reposting keeps a single pending copy, even when the loop
        // is started more than once.
        this.handler.mainHandler.removeCallbacks(this.handler.statsRunnable);
        this.handler.mainHandler.postDelayed(this.handler.statsRunnable, 1000L);
        for (Map.Entry<String, ReportRemoteStats> entry : this.handler.streamStats.entrySet()) {
            String key = entry.getKey();
            ReportRemoteStats value = entry.getValue();
            if (!TextUtils.isEmpty(key) && value != null) {
                Integer num = this.handler.userStats.get(key);
                // Streams with no new value this second are left unchanged.
                if (num == null) {
                    continue;
                }
                int iIntValue = num.intValue();
                // Values fall into buckets of <=3, 4-6, 7-9 and 10-12, with everything above 12 in
                // the last. For example, 5 increments latency4To6, and negative values land in the
                // first bucket.
                if (iIntValue <= 3) {
                    value.latency0To3++;
                } else if (iIntValue <= 6) {
                    value.latency4To6++;
                } else if (iIntValue <= 9) {
                    value.latency7To9++;
                } else if (iIntValue <= 12) {
                    value.latency10To12++;
                } else {
                    value.latencyOver12++;
                }
            }
        }
        // Clearing the map makes each value count in only one run.
        this.handler.userStats.clear();
    }
}
