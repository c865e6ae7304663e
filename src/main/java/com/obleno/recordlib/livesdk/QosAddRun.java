/*
 * Writes one QosReportData snapshot into the report handler's QoS manager in a fixed order. The
 * order is a common string, a max value, six video counters, six audio counters, a second max
 * value and five long properties. It then records the wall-clock time of the write. Any of three
 * callers can trigger the same write: the report loop posts it, setData swaps in the next
 * snapshot, and onStatsInfo posts it to the second thread again.
 */
package com.obleno.recordlib.livesdk;

import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.model.base.Frame.StreamType;
import com.lanvitor.rtc.internal.base.Processor$QosData;
import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.lanvitor.rtc.internal.base.Processor$QosStats;
import com.app.livesdk.StringDecoder;
import app.view.geometry.QosReportData;

/**
 * Pushes the room's sampled QoS figures into the engine's QoS manager on the second thread. Once its data has been in
 * the manager for one interval, the report handler adds it as a stats listener too: each time the manager closes a
 * period (and clears that period's data) it pushes its figures again, so every period carries them.
 */
public class QosAddRun implements Runnable, Processor$QosManager.StatsInfoListener {
    /** Seconds between two adds: the report handler waits this long (3000 ms) after a push before adding the listener. */
    private static final int TIME_INTERVAL_SECONDS = 3;
    /**
     * Snapshot used by the next run. It is replaced through setData, and a null snapshot makes run
     * a no-op.
     */
    private QosReportData data;
    /**
     * Time of the last completed write in System.currentTimeMillis milliseconds. It can also be
     * overwritten through addTime.
     */
    private long lastAddTime;
    final LiveSDKReportHandler handler;

    public QosAddRun(LiveSDKReportHandler reportHandler, QosReportData qosReportData) {
        this.handler = reportHandler;
        this.data = qosReportData;
    }

    @Override
    public void run() {
        if (data == null) {
            return;
        }
        // Without a QoS manager nothing is written, and lastAddTime stays unchanged.
        Processor$QosManager qosManager = handler.qosManager;
        if (qosManager == null) {
            return;
        }
        qosManager.setCommonString(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.commonValue);
        handler.qosManager.max(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.maxQualityScore);
        // The video input counters copy the output figures, because the report runnable sets
        // inputScore and inputBytes equal to outputScore and outputBytes.
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, data.inputScore);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, data.inputBytes);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, data.outputScore);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, data.outputBytes);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.FRAME, data.droppedFrames);
        // Dropped video bytes are always reported as 0. Only the dropped frame count carries a
        // value.
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.BYTE, 0L);
        // Among the audio counters, only output kept bytes carry data (audioBytes). The other five
        // are written as 0.
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, 0L);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, 0L);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, 0L);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, data.audioBytes);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.FRAME, 0L);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.BYTE, 0L);
        handler.qosManager.max(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 0);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.ratioSum);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.qualitySum);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.sampleCount);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.errorCount);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.scoreSum);
        // The timestamp is taken only after every write has run, so it marks a completed push.
        lastAddTime = System.currentTimeMillis();
    }

    @Override
    public void onStatsInfo(Processor$QosStats qosStats) {
        // The callback thread does no QoS work itself. It only queues this runnable on the second
        // thread, where run performs the writes.
        ThreadHandlers.postToSecond(this);
    }

    public long getLastAddTime() {
        return lastAddTime;
    }

    /**
     * Sets lastAddTime directly, without performing a write.
     */
    public void addTime(long time) {
        this.lastAddTime = time;
    }

    /**
     * Returns the interval in seconds, not milliseconds.
     */
    public int getTimeInterval() {
        return TIME_INTERVAL_SECONDS;
    }

    /**
     * Replaces the snapshot that the next run will write. Passing null turns later runs into
     * no-ops until new data is set.
     */
    public void setData(QosReportData qosData) {
        this.data = qosData;
    }
}
