/*
 * Collects one quality sample of the live push and queues samples for upload. buildStatData reads
 * the push processor's QoS counters, the last ping times held on this object, the process's memory
 * and CPU, and the call session's SDK type into a new HeartStatData. onPingResult keeps the ping
 * fields current, and start resets the per-session state. pendingStats is a queue guarded by this
 * object's monitor: drainStats empties it, prependStats refills it at the front, and trimStats
 * bounds its size.
 */
package com.app.live.activity.fragment;

import android.app.ActivityManager;
import android.os.Debug;
import android.os.SystemClock;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.CPUMonitor$CPUPercentage;
import com.app.util.CpuMonitor;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import com.obleno.recordlib.service.model.base.Frame;
import com.lanvitor.rtc.internal.base.Processor$QosData;
import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.lanvitor.rtc.internal.base.Processor$QosStats;
import com.obleno.recordlib.service.util.PingTracer$PingCallback;

import java.util.ArrayList;

import app.AppGlobals;

public final class UpLiveHeartBeatStat implements PingTracer$PingCallback {

    /**
     * Builds a sample without changing any state. Each counter is a query on stream type,
     * endpoint, action and unit: added means INPUT with KEEP, sent means OUTPUT with KEEP, and
     * dropped sums the DROP counts of both endpoints. Every long result is narrowed to int by a
     * cast, so a count beyond the int range wraps.
     */
    public static UpLiveHeartBeatStat$HeartStatData buildStatData(UpLiveHeartBeatStat heartBeatStat, Processor$QosStats qosStats) {
        UpLiveHeartBeatStat$HeartStatData heartStatData = new UpLiveHeartBeatStat$HeartStatData();
        Frame.StreamType audio = Frame.StreamType.AUDIO;
        Processor$QosStats.Endpoint input = Processor$QosStats.Endpoint.INPUT;
        Processor$QosStats.Action keep = Processor$QosStats.Action.KEEP;
        Processor$QosStats.Unit frames = Processor$QosStats.Unit.FRAME;
        heartStatData.a_add_pack = (int) qosStats.query(audio, input, keep, frames);
        Processor$QosStats.Unit bytes = Processor$QosStats.Unit.BYTE;
        heartStatData.a_add_size = (int) qosStats.query(audio, input, keep, bytes);
        Processor$QosStats.Action drop = Processor$QosStats.Action.DROP;
        int audioInputDrops = (int) qosStats.query(audio, input, drop, frames);
        Processor$QosStats.Endpoint output = Processor$QosStats.Endpoint.OUTPUT;
        // A drop count adds both endpoints: 3 frames dropped on input and 2 on output give
        // a_drop_pack 5.
        heartStatData.a_drop_pack = audioInputDrops + ((int) qosStats.query(audio, output, drop, frames));
        heartStatData.a_drop_size = ((int) qosStats.query(audio, input, drop, bytes)) + ((int) qosStats.query(audio, output, drop, bytes));
        heartStatData.a_sent_pack = (int) qosStats.query(audio, output, keep, frames);
        heartStatData.a_sent_size = (int) qosStats.query(audio, output, keep, bytes);
        Frame.StreamType video = Frame.StreamType.VIDEO;
        heartStatData.v_add_pack = (int) qosStats.query(video, input, keep, frames);
        heartStatData.v_add_size = (int) qosStats.query(video, input, keep, bytes);
        heartStatData.v_drop_pack = ((int) qosStats.query(video, input, drop, frames)) + ((int) qosStats.query(video, output, drop, frames));
        heartStatData.v_drop_size = ((int) qosStats.query(video, input, drop, bytes)) + ((int) qosStats.query(video, output, drop, bytes));
        heartStatData.v_sent_pack = (int) qosStats.query(video, output, keep, frames);
        heartStatData.v_sent_size = (int) qosStats.query(video, output, keep, bytes);
        // The ping fields hold -1 until the first onPingResult, so a sample taken before any ping
        // reports -1.
        heartStatData.ping_google = (int) heartBeatStat.pingGoogle;
        heartStatData.ping_ksy = (int) heartBeatStat.pingKsy;
        heartStatData.ping_ws = (int) heartBeatStat.pingWs;
        // The remaining values come from named properties of the QoS stats, looked up by keys
        // decoded at run time.
        heartStatData.serverIp = qosStats.queryString(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        heartStatData.loss_rate = (int) qosStats.queryLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        heartStatData.zego_net_qu = (int) qosStats.queryLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        heartStatData.video_bitrate = (int) qosStats.queryLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        heartStatData.video_fps = (int) qosStats.queryLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        heartStatData.video_width = (int) qosStats.queryLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        heartStatData.video_height = (int) qosStats.queryLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        heartStatData.tick = qosStats.tick(false);
        ActivityManager activityManager = (ActivityManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        Debug.MemoryInfo[] processMemoryInfo;
        int totalPss;
        // The memory stays 0 when the activity manager is missing or returns no info for this
        // process's id.
        if (activityManager != null
                && (processMemoryInfo = activityManager.getProcessMemoryInfo(new int[]{android.os.Process.myPid()})) != null
                && processMemoryInfo.length > 0) {
            totalPss = processMemoryInfo[0].getTotalPss();
        } else {
            totalPss = 0;
        }
        // getTotalPss is in kilobytes, so integer division by 1024 gives megabytes: 204800 KB
        // becomes 200.
        heartStatData.mem = totalPss / 1024;
        CPUMonitor$CPUPercentage cpuPercentage = new CPUMonitor$CPUPercentage();
        CpuMonitor.getInstance().readPercentage(cpuPercentage);
        // Both CPU percentages are rounded to the nearest whole number, and a negative reading is
        // reported as 0.
        heartStatData.cpu = Math.round(cpuPercentage.global());
        if (heartStatData.cpu < 0) {
            heartStatData.cpu = 0;
        }
        heartStatData.cpu_me = Math.round(cpuPercentage.mine());
        if (heartStatData.cpu_me < 0) {
            heartStatData.cpu_me = 0;
        }
        HostVcallHintManager hostVcallHintManager = heartBeatStat.vcallSession;
        // Without a call session, vcallingSDKType keeps its default of 0.
        if (hostVcallHintManager != null) {
            heartStatData.vcallingSDKType = hostVcallHintManager.vcallType;
        }
        return heartStatData;
    }

    /**
     * Puts the given samples ahead of those already queued, keeping their order, then trims under
     * the same lock.
     */
    public final void prependStats(ArrayList<UpLiveHeartBeatStat$HeartStatData> stats) {
        synchronized (this) {
            this.pendingStats.addAll(0, stats);
            trimStats();
        }
    }

    // Once more than 100 entries are queued, keep only the newest 50.
    public final void trimStats() {
        // Callers must hold this object's monitor, as prependStats does. The oldest entries sit at
        // index 0, so removing from the front drops them: with 130 queued, 80 removals leave 50.
        if (this.pendingStats.size() > 100) {
            int size = this.pendingStats.size() - 50;
            for (int i = 0; i < size; i++) {
                this.pendingStats.remove(0);
            }
        }
    }

    /**
     * Starts a session: the callback is replaced, a fresh baseline sample is stamped with the
     * elapsed-realtime clock, and the sample counter goes back to 0.
     */
    public final synchronized void start(UpLiveHeartBeatStat$ILiveStatCallBack callback) {
        this.callback = callback;
        this.statData = new UpLiveHeartBeatStat$HeartStatData();
        this.statData.tick = SystemClock.elapsedRealtime();
        this.sampleCount = 0;
    }

    /**
     * Hands the caller a new list with everything queued, in order, and leaves the queue empty.
     * Copy and clear happen under one lock, so a sample can't be both returned and kept. Returns
     * an empty list when nothing is queued.
     */
    public final ArrayList<UpLiveHeartBeatStat$HeartStatData> drainStats() {
        ArrayList<UpLiveHeartBeatStat$HeartStatData> arrayList;
        synchronized (this) {
            arrayList = new ArrayList<>();
            arrayList.addAll(this.pendingStats);
            this.pendingStats.clear();
        }
        return arrayList;
    }

    @Override // com.obleno.recordlib.service.util.PingTracer.PingCallback
    public final void onPingResult(long google, long ksy, long ws, long other) {
        // Only every second result is logged.
        if (++this.pingCount % 2 == 0) {
            // The log line alternates decoded labels with the google, ksy and ws times.
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(google);
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(ksy);
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(ws).toString());
        }
        // The three times are stored on every call, whether or not this call was logged.
        this.pingGoogle = google;
        this.pingKsy = ksy;
        this.pingWs = ws;
    }

    public UpLiveHeartBeatStat$HeartStatData statData = null;
    /**
     * The upload queue; the code here touches it only inside synchronized blocks or methods on
     * this object.
     */
    public final ArrayList<UpLiveHeartBeatStat$HeartStatData> pendingStats = new ArrayList<>();
    public boolean running = false;
    public boolean enabled = false;
    public UpLiveHeartBeatStat$ILiveStatCallBack callback = null;
    public int sampleCount = 0;
    public HostVcallHintManager vcallSession = null;
    /**
     * Each listener is built once with this object, so all three read and write the same fields.
     */
    public final Processor$QosManager.StatsInfoListener firstStatsListener = new UpLiveHeartBeatStat$1(this);
    public final Processor$QosManager.StatsInfoListener secondStatsListener = new UpLiveHeartBeatStat$2(this);
    public final Processor$QosManager.StatsInfoListener thirdStatsListener = new UpLiveHeartBeatStat$3(this);
    public int pingCount = 0;
    /**
     * -1 means no ping result yet; buildStatData copies it as is.
     */
    public long pingGoogle = -1;
    public long pingKsy = -1;
    public long pingWs = -1;
}
