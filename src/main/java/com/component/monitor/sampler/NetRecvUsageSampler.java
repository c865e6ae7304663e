/*
 * Reports how much this app's UID received since the previous call, using TrafficStats' cumulative
 * per-UID byte and packet counters. Each instance keeps its own last readings as the baseline and
 * replaces them after every call.
 */
package com.component.monitor.sampler;

import android.app.Application;
import android.net.TrafficStats;

public final class NetRecvUsageSampler implements Sampler {
    public final APPNetRecvUsageSampler$APPNetRecvUsageInfo[] infos = new APPNetRecvUsageSampler$APPNetRecvUsageInfo[1];
    public volatile long lastRxBytes = 0L;
    public volatile long lastRxPackets = 0L;

    @Override
    public String getName() {
        return "NET-R";
    }

    @Override
    public UsageInfo[] sample(Application application) {
        int uid = android.os.Process.myUid();
        long rxBytes = TrafficStats.getUidRxBytes(uid);
        long rxPackets = TrafficStats.getUidRxPackets(uid);
        APPNetRecvUsageSampler$APPNetRecvUsageInfo info = new APPNetRecvUsageSampler$APPNetRecvUsageInfo("NET-R",
                4096.0F);
        // The first sample only records the baseline
        if (this.lastRxBytes > 0L && this.lastRxPackets > 0L) {
            // Bytes are reported in whole kilobytes, so going from 300000 to 310240 bytes gives
            // 10. A counter reading TrafficStats.UNSUPPORTED (-1) never passes the check above.
            info.mRecvDataSize = (rxBytes - this.lastRxBytes) / 1024L;
            info.mRecvPacketCount = rxPackets - this.lastRxPackets;
        }

        this.infos[0] = info;
        this.lastRxBytes = rxBytes;
        this.lastRxPackets = rxPackets;
        return this.infos;
    }
}
