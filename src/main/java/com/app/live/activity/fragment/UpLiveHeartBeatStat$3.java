/*
 * Writes the audio and video frames received into the newest heart-beat entry stored by the
 * short-sample listener, under the same lock on the stat.
 */
package com.app.live.activity.fragment;

import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.lanvitor.rtc.internal.base.Processor$QosStats;
import com.obleno.recordlib.service.model.base.Frame;

/** The receiving side (the guests of a call): the frames received go into the current heart-beat entry. */
final class UpLiveHeartBeatStat$3 implements Processor$QosManager.StatsInfoListener {
    final UpLiveHeartBeatStat stat;

    UpLiveHeartBeatStat$3(UpLiveHeartBeatStat stat) {
        this.stat = stat;
    }

    @Override
    public void onStatsInfo(Processor$QosStats qosStats) {
        synchronized (stat) {
            UpLiveHeartBeatStat$HeartStatData data = stat.statData;
            // Before the first short sample there is no entry, so received counts are dropped
            // until one exists.
            if (data == null) {
                return;
            }
            // The entry is the same object added to pendingStats, so the queued entry carries
            // these counts too.
            data.recv_a_frames = (int) qosStats.query(Frame.StreamType.AUDIO, Processor$QosStats.Endpoint.INPUT,
                    Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME);
            data.recv_v_frames = (int) qosStats.query(Frame.StreamType.VIDEO, Processor$QosStats.Endpoint.INPUT,
                    Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME);
        }
    }
}
