/*
 * Builds a heart-beat entry from each sample and stores it under the stat's lock, then reports
 * rates to the callback outside that lock.
 */
package com.app.live.activity.fragment;

import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.lanvitor.rtc.internal.base.Processor$QosStats;

/** Each short sample: kept as a heart-beat entry and told to the screen with the ping times and send rates. */
final class UpLiveHeartBeatStat$1 implements Processor$QosManager.StatsInfoListener {
    final UpLiveHeartBeatStat stat;

    UpLiveHeartBeatStat$1(UpLiveHeartBeatStat stat) {
        this.stat = stat;
    }

    @Override
    public void onStatsInfo(Processor$QosStats qosStats) {
        UpLiveHeartBeatStat$HeartStatData data = UpLiveHeartBeatStat.buildStatData(stat, qosStats);
        // The tick difference is divided by 1000 and floored at 1, so the rates below never divide
        // by zero. A difference of 10500 gives 10; a difference of 800 gives 0, which becomes 1.
        long seconds = Math.max(1L, (qosStats.tick(false) - qosStats.tick(true)) / 1000L);
        UpLiveHeartBeatStat$ILiveStatCallBack callback;
        synchronized (stat) {
            stat.pendingStats.add(data);
            stat.trimStats();
            stat.statData = data;
            stat.sampleCount++;
            callback = stat.callback;
        }
        if (callback != null) {
            // Bytes times 8 over seconds gives bits per second: 125000 bytes over 10 seconds gives
            // 1000000 / 10 = 100000.
            callback.onStat10SecInfo(stat.pingGoogle, stat.pingKsy, stat.pingWs, data.a_sent_size * 8L / seconds,
                    data.v_sent_size * 8L / seconds, data.v_drop_pack, data.v_sent_size, data.video_fps,
                    data.video_width, data.video_height);
        }
    }
}
