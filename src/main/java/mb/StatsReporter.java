/*
 * Sends analytics reports for live sessions, recordings, timings, stream segments, remote streams
 * and generic events. Each report method creates its own DualTracerImpl through createSensorsOnly,
 * fills it with keyed int, long and string values, and calls report() once at the end. Every event
 * name and key comes from StringFogDecryptor.decryptPair applied to StringDecryptor.decrypt
 * results. The inputs are mapped onto fields with a few fixed rules: booleans become 1 or 2,
 * averages are guarded against zero samples, and values that do not apply are clamped or zeroed.
 * The class has no fields, so calls share no state and may come in any order.
 */
package mb;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import app.crypto6.StringFogDecryptor;

/**
 *
 * 各种统计包
 */
public final class StatsReporter {

    /**
     * 上报会话信息
     */
    public static void reportSession(String id, int duration, int maxPerformance, boolean isRemoteOrLocal, boolean duplicated) {
        // Delegates with isSuccess fixed to false and no detail string, so the detail key is still
        // written, with a null value.
        reportSessionDetails(isRemoteOrLocal, false, id, duration, maxPerformance, duplicated, null);
    }

    /**
     * 成功
     */
    public static void reportFlaggedSession(String id, int duration, int maxPerformance, boolean isRemoteOrLocal, boolean duplicatedOrFlagged) {
        reportSessionDetails(isRemoteOrLocal, true, id, duration, maxPerformance, duplicatedOrFlagged, null);
    }

    /**
     * 会话详情
     */
    public static void reportSessionDetails(boolean isRemote, boolean isSuccess, String id, int duration, int performanceLevel, boolean duplicatedOrFlagged, String detail) {
        // A new tracer is built for every call, and nothing is sent until tracer.report() at the
        // end. Each put between creation and report adds one field to this single event.
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // accountKey is computed before the first put because the next line needs it to build that
        // put's key.
        String accountKey = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The first key is built from a call that receives AccountManager2.instance, this tracer
        // and accountKey, and its result goes into decryptPair. That call therefore runs before
        // the id is stored under the key.
        tracer.putString(StringFogDecryptor.decryptPair(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, accountKey, "", ""), StringDecryptor.decrypt("", "")), id);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isSuccess ? 1 : 2);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, duration);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isRemote ? 1 : 2);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, performanceLevel);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), duplicatedOrFlagged ? 1 : 2);
        // detail may be null, as it is when called from reportSession or reportFlaggedSession, and
        // it is passed through unchanged.
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detail);
        tracer.report();
    }

    /**
     * 记录录制统计
     */
    public static void reportRecordStats(LiveRoomStats stats) {
        // A null stats object sends nothing: the return comes before any tracer is created.
        if (stats == null) {
            return;
        }
        long duration = stats.endTime - stats.startTime;
        // maxPerformance is copied into a local so the codec-state override below changes only the
        // reported value, not the stats object.
        int maxperf = stats.maxPerformance;
        if (stats.hwCodecState == 2) {
            // hardware codec state 2 is reported as performance level 31
            maxperf = 31;
        }
        StringBuilder sbStats = new StringBuilder();
        LiveStringUtils.appendText("", "", StringDecryptor.decrypt("", ""), sbStats);
        sbStats.append(stats.videoInfo);
        LiveStringUtils.appendText("", "", StringDecryptor.decrypt("", ""), sbStats);
        sbStats.append(stats.audioInfo);
        String statsLog = FaceCameraHelper.buildText("", "", StringDecryptor.decrypt("", ""), sbStats);

        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.resolutionLevel);
        // putLong takes the value first and the key second, the reverse of putInt and putString.
        tracer.putLong(stats.startTime, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(stats.endTime, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.sessionId);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.streamName);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, maxperf);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.serverAddress);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.validCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.reconnectCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.dropFrameCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.lowFpsCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.lowBitrateCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.blockCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.encodeErrorCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.sendErrorCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.networkErrorCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.uploadTraffic);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.downloadTraffic);
        tracer.putLong(stats.sampleCount == 0 ? 0L : stats.fpsSum / stats.sampleCount, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(stats.maxFps, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(stats.minFps, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(stats.sampleCount == 0 ? 0L : stats.bitrateSum / stats.sampleCount, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(stats.maxBitrate, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(stats.minBitrate, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.trackUrl);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.trackIp);
        tracer.putLong(stats.connectTime, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The hardware string is read from the HardwareInfo singleton at report time, not from the
        // stats object.
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), com.obleno.recordlib.service.model.processor.HardwareInfo.getInstance().hardware);
        // Negative durations are reported as 0; for example, startTime 5000 and endTime 4000 give
        // -1000, which is sent as 0.
        tracer.putLong(duration < 0 ? 0 : duration, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.startState);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), statsLog);
        tracer.report();
    }

    /**
     * 上报耗时
     */
    public static void reportTimings(int decodeDetector, int h264, String h264Log, String audioLog, String frameLog) {
        String appId = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder sb = new StringBuilder();
        // The debug log and the tracer carry the same six values in the same order: a constant 0,
        // h264Log, decodeDetector, audioLog, h264 and frameLog. Keep the two sequences in step
        // when adding a value.
        LiveStringUtils.appendIntText(0, "", "", StringDecryptor.decrypt("", ""), sb);
        LiveStringUtils.appendTextWithValue("", "", StringDecryptor.decrypt("", ""), sb, h264Log);
        LiveStringUtils.appendIntText(decodeDetector, "", "", StringDecryptor.decrypt("", ""), sb);
        LiveStringUtils.appendTextWithValue("", "", StringDecryptor.decrypt("", ""), sb, audioLog);
        LiveStringUtils.appendIntText(h264, "", "", StringDecryptor.decrypt("", ""), sb);
        // appendTextAndBuild appends frameLog last and returns the finished string, so the log is
        // written before the tracer is even created.
        com.ralviria.recordlib.service.util.ModuleLog.debug(appId, LiveStringUtils.appendTextAndBuild("", "", StringDecryptor.decrypt("", ""), sb, frameLog));
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, 0);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), h264Log);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, decodeDetector);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), audioLog);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, h264);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), frameLog);
        // This trailing constant 0 goes only to the tracer; the debug log above has no
        // counterpart.
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        tracer.report();
    }

    /**
     * 上报片段信息
     */
    public static void reportSegmentInfo(ReportRemoteStats remoteStats, RecordSegment segment, LiveRoomStats uploadStats, boolean isToReportRemote) {
        if (segment == null) {
            return;
        }
        // segmentType 1 always gives 1. Any other type gives 2 when isToReportRemote is true and 0
        // otherwise. For example, segmentType 1 with isToReportRemote true still gives 1.
        int ended = segment.segmentType == 1 ? 1 : (isToReportRemote ? 2 : 0);
        // True only when ended is 2. It is false for segmentType 1 even if isToReportRemote is
        // set, so the upload fields below are zeroed in that case.
        boolean hasReportedRemote = ended == 2;
        // Later checks override earlier ones, so the order sets the precedence: fastMobile gives 4
        // over mobile's 3, and 3 beats wifi's 1. The default is 0. If isWifi and isMobile are both
        // true with fastMobile false, the result is 3.
        int networkType = com.ralviria.recordlib.service.util.NetworkMonitor.isWifi() ? 1 : 0;
        networkType = com.ralviria.recordlib.service.util.NetworkMonitor.isMobile() ? 3 : networkType;
        networkType = com.ralviria.recordlib.service.util.NetworkMonitor.fastMobile ? 4 : networkType;
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String accountKey = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Uses the same key-building call as reportSessionDetails, with AccountManager2.instance,
        // the tracer and accountKey, here for segmentIndex.
        tracer.putInt(StringFogDecryptor.decryptPair(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, accountKey, "", ""), StringDecryptor.decrypt("", "")), segment.segmentIndex);
        // Stamps the event with the wall-clock time of the report, not a time taken from the
        // segment.
        tracer.putLong(System.currentTimeMillis(), StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), segment.errorCode);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), segment.streamId);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, ended);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), segment.streamId);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, 0);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, networkType);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), segment.bitrate);
        tracer.putLong(!hasReportedRemote ? 0 : segment.uploadBytes, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(!hasReportedRemote ? 0 : segment.uploadDuration, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(!hasReportedRemote ? 0 : segment.bufferBytes, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(!hasReportedRemote ? 0 : segment.firstPacketTime, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(!hasReportedRemote ? 0 : segment.lastPacketTime, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !hasReportedRemote ? 0 : segment.frameCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !hasReportedRemote ? 0 : segment.packetCount);
        // Inside the remote case endedByUser becomes 2 and otherwise 1, so 0 means only that the
        // segment was not reported remotely.
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !hasReportedRemote ? 0 : (segment.endedByUser ? 2 : 1));
        tracer.putLong(!hasReportedRemote ? 0 : segment.stallDuration, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), segment.retryCount);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), segment.serverIp);
        // A null uploadStats gives an empty session id instead of a null value.
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uploadStats == null ? "" : uploadStats.sessionId);
        // All remote-stream fields are sent only when remoteStats is present; otherwise the event
        // carries only the segment fields.
        if (remoteStats != null) {
            tracer.putLong(remoteStats.startTime, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.remoteUrl);
            // Throughput is totalBytes divided by the elapsed time, then by 1000. It is 0 when
            // bytes are not positive, either timestamp is 0, or the elapsed time is not positive.
            // For example, 5,000,000 bytes over an elapsed 2,000 gives 2,500, then 2 with
            // whole-number division.
            tracer.putLong(remoteStats.totalBytes <= 0 || remoteStats.endTime == 0 || remoteStats.startTime == 0 || remoteStats.endTime - remoteStats.startTime <= 0 ? 0 : remoteStats.totalBytes / (remoteStats.endTime - remoteStats.startTime) / 1000, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.remoteIp);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.videoFrameCount);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.audioFrameCount);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.videoDropCount);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.audioDropCount);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.reconnectCount);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.fps);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.videoBitrate);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.audioBitrate);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.height);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.width);
            // startTime minus requestTime is sent without a guard; 1500 and 1200 give 300, and any
            // pair of values passes straight through.
            tracer.putLong(remoteStats.startTime - remoteStats.requestTime, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.stallCount);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.stallDuration);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.bufferCount);
            tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.bufferDuration);
            tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.sampleCount != 0 ? FaceCameraHelper.appendToString(new StringBuilder(), remoteStats.fpsSum / remoteStats.sampleCount, "") : StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FaceCameraHelper.appendToString(new StringBuilder(), remoteStats.maxFps, ""));
            tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FaceCameraHelper.appendToString(new StringBuilder(), remoteStats.minFps, ""));
            tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), remoteStats.sampleCount != 0 ? FaceCameraHelper.appendToString(new StringBuilder(), remoteStats.bitrateSum / remoteStats.sampleCount, "") : StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FaceCameraHelper.appendToString(new StringBuilder(), remoteStats.maxBitrate, ""));
            tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FaceCameraHelper.appendToString(new StringBuilder(), remoteStats.minBitrate, ""));
        }
        tracer.report();
    }

    /**
     * Whether the session's remote stream stats go up: only a session that has its id (the room it reports under).
     */
    public static boolean checkStatsReportable(String sessionId) {
        // TextUtils.isEmpty returns true for both null and "", so either one makes this false.
        return !TextUtils.isEmpty(sessionId);
    }

    /**
     * 上报远端流统计: one remote stream's rates, loss, latency and frame interval counts so far.
     */
    public static void reportRemoteStats(ReportRemoteStats stats) {
        // A null stats object sends nothing and creates no tracer.
        if (stats == null) {
            return;
        }
        // The sample count is read once and used both as a reported field and as the divisor for
        // the two averages below.
        int samples = stats.sampleCount;
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String accountKey = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        tracer.putString(StringFogDecryptor.decryptPair(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, accountKey, "", ""), StringDecryptor.decrypt("", "")), stats.userId);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.streamId);
        tracer.putLong(stats.startTime, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), samples);
        // The casts to long drop any fraction, so a rate of 12.9 is sent as 12; the max and first
        // rates below are cast the same way.
        tracer.putLong((long) stats.firstVideoRate, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong((long) stats.maxVideoRate, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(samples == 0 ? 0L : (long) (stats.totalVideoRate / samples), StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong((long) stats.firstAudioRate, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong((long) stats.maxAudioRate, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putLong(samples == 0 ? 0L : (long) (stats.totalAudioRate / samples), StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.lowLossCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.mildLossCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.mediumLossCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.highLossCount);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.latency0To3);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.latency4To6);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.latency7To9);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.latency10To12);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.latencyOver12);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.under83Count);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.under111Count);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.under166Count);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.under333Count);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stats.over333Count);
        tracer.report();
    }

    /**
     * 上报事件
     */
    public static void reportEvent(String eventId, int eventType, int eventState, String eventDetail, int errorCode, int resultCode) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Concatenating with "" turns a null eventId into the text "null" instead of a null value;
        // eventDetail on the next line behaves the same way.
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + eventId);
        tracer.putString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + eventDetail);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, eventType);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, eventState);
        LiveStringUtils.putIntInfo("", "", StringDecryptor.decrypt("", ""), tracer, errorCode);
        tracer.putInt(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), resultCode);
        tracer.report();
    }
}
