/*
 * Reports how much this app's UID sent since the previous call, taking deltas of TrafficStats'
 * cumulative per-UID transmit counters. The baseline is per instance and is refreshed after every
 * call.
 */
package com.component.monitor.sampler;

import android.app.Application;
import android.net.TrafficStats;

public final class NetSendUsageSampler implements Sampler {
    public final APPNetSendUsageSampler$APPNetSendUsageInfo[] infos = new APPNetSendUsageSampler$APPNetSendUsageInfo[1];
    public volatile long lastTxBytes = 0L;
    public volatile long lastTxPackets = 0L;

    @Override
    public String getName() {
        return "NET-S";
    }

    @Override
    public UsageInfo[] sample(Application application) {
        int uid = android.os.Process.myUid();
        long txBytes = TrafficStats.getUidTxBytes(uid);
        long txPackets = TrafficStats.getUidTxPackets(uid);
        APPNetSendUsageSampler$APPNetSendUsageInfo info = new APPNetSendUsageSampler$APPNetSendUsageInfo("NET-S",
                4096.0F);
        // The first sample only records the baseline
        if (this.lastTxBytes > 0L && this.lastTxPackets > 0L) {
            // Bytes become whole kilobytes, so 50000 to 52048 bytes gives 2. A counter of -1
            // (TrafficStats.UNSUPPORTED) keeps the check failing.
            info.mSendDataSize = (txBytes - this.lastTxBytes) / 1024L;
            info.mSendPacketCount = txPackets - this.lastTxPackets;
        }

        this.infos[0] = info;
        this.lastTxBytes = txBytes;
        this.lastTxPackets = txPackets;
        return this.infos;
    }
}
