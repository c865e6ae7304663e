/*
 * Reports the longer window's video output to the callback, derived from the byte and frame counts
 * that the sample's QoS stats return for video output.
 */
package com.app.live.activity.fragment;

import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.lanvitor.rtc.internal.base.Processor$QosStats;
import com.obleno.recordlib.service.model.base.Frame;

/** The longer sample: the average video send rate and size, the frames encoded, the frame rate and bit rate. */
final class UpLiveHeartBeatStat$2 implements Processor$QosManager.StatsInfoListener {
    final UpLiveHeartBeatStat stat;

    UpLiveHeartBeatStat$2(UpLiveHeartBeatStat stat) {
        this.stat = stat;
    }

    @Override
    public void onStatsInfo(Processor$QosStats qosStats) {
        UpLiveHeartBeatStat$ILiveStatCallBack callback = stat.callback;
        // With no callback, the counts are never queried.
        if (callback == null) {
            return;
        }
        // Floored at 1 second so that none of the divisions below can divide by zero.
        long seconds = Math.max(1L, (qosStats.tick(false) - qosStats.tick(true)) / 1000L);
        long sentBytes = qosStats.query(Frame.StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT,
                Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE);
        long sentFrames = qosStats.query(Frame.StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT,
                Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME);
        UpLiveHeartBeatStat$HeartStatData last = stat.statData;
        // The values are bits per second, bytes per second, frames, and frames per second, then
        // the last short sample's bitrate, or 0 before any. Traced: 300000 bytes and 600 frames
        // over 30 seconds give 80000, 10000, 600 and 20.
        callback.onStat30SecInfo(sentBytes * 8L / seconds, sentBytes / seconds, sentFrames, sentFrames / seconds,
                last == null ? 0L : last.video_bitrate);
    }
}
