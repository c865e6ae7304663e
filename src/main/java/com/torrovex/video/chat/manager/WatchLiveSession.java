/*
 * Holds the state of one live-watch session and turns it into analytics events and server reports.
 * Three binding calls, initSession, bindAccount and bindGold, each fill in their part once,
 * guarded by a -1 or null sentinel. Each then calls reportInfocEvent, which sends its event only
 * when videoData, accountInfo, clientType and gold are all in place, so the event goes out on
 * whichever binding completes the set. Watched time builds up in watchedMillis: a running stretch
 * opens at resumeTime and is closed by pauseTimer or folded in by reportLeave, which turns it into
 * seconds for the leave reports. sendWatchRequest builds and enqueues the join request unless
 * reported is already true, and reportPlayStats turns a player's PlayerStats into three tracer
 * events.
 */
package com.torrovex.video.chat.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.LeaveChatroomMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.infoc.InfocStringDecoder;
import com.app.kewlplayer.PlaybackTimer;
import com.app.kewlplayer.PlayerStats;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.NearbyJoinManager;
import com.app.util.base.DeviceUtils;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.FlagSets;
import com.app.wep2app.ZalrolinMetaEventInfoBuilder;
import com.app.wep2app.ZalrolinMetaTracker;
import com.app.wep2app.KeyBuilder;
import com.torrovex.video.chat.util.ChatRoomClient;

import app.chat.request.ChatForbidRequest;

import java.util.HashMap;
import java.util.Random;
import com.app.live.pay.PaidLiveFetchRequest$Result;

/**
 * 封装一次观播会话的状态与上报。
 */
public final class WatchLiveSession {
    /**
     * Handler on the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * In gold, clientType and sourceCode, -1 means "not yet bound". bindGold and initSession only
     * act while their sentinel is still -1, and reportInfocEvent refuses to send while gold or
     * clientType is -1.
     */
    public WatchLiveSession() {
        gold = -1;
        clientType = -1;
        sourceCode = -1;
        joinTime = 0;
        reported = false;
    }

    /**
     * The session's video. reportPlayStats and sendWatchRequest call its getters without a null
     * check, so it must be set before they run. reportLeave and reportInfocEvent return early when
     * it is null.
     */
    public VideoDataInfo videoData;
    /**
     * Set once by bindAccount; while it is null, reportInfocEvent sends nothing.
     */
    public AccountInfo accountInfo;
    /**
     * -1 until bindGold runs; after that it holds the fetched gold, or 0 when the result was null.
     */
    public int gold;
    public byte bpLevel;
    /**
     * initSession stores this as a narrowing cast of an int, so values above 127 wrap. For
     * example, 200 becomes -56, and that negative value is what reportInfocEvent widens back to
     * int.
     */
    public byte watchSource2;
    /**
     * bindAccount fills this from the account's nickname, not from its user id.
     */
    public String accountId;
    public String videoSource;
    public String gameName;
    /**
     * -1 until initSession runs, which stores a client type of 0 as 99. The int argument is cast
     * to short, so 70000 would become 4464.
     */
    public short clientType;
    /**
     * initSession parses this from text and rewrites "2" to 99. reportLeave overwrites it with 2
     * when an online room has guests.
     */
    public short sourceType;
    /**
     * -1 until initSession runs. If the caller itself passes -1, the sentinel stays and a later
     * initSession call will run again.
     */
    public short sourceCode;
    /**
     * Copied into the leave chat message, the video stat report and the tracer events; a value of
     * 4 makes liveKind 1.
     */
    public int watchSource;
    public byte level;
    /**
     * sendWatchRequest sets this before any of its early returns. It is used as the request tag
     * and passed on to reportVideoStat.
     */
    public String reportTag;
    /**
     * reportPlayStats measures the first frame from this time, and that difference is not clamped.
     * It turns negative when the first frame time is earlier, and with the default 0 it is simply
     * the raw first frame time.
     */
    public long joinTime;
    /**
     * When true, sendWatchRequest returns at once and sends nothing.
     */
    public boolean reported;
    public int roomSource;
    /**
     * initSession sets this to 1 when watchSource is 4, otherwise 2.
     */
    public byte liveKind;
    /**
     * A positive count makes reportLeave report sourceType 2 for online rooms.
     */
    public int guestCount;
    /**
     * Wall-clock start in milliseconds. reportLeave subtracts it from the current time to get the
     * total elapsed time, pauses included.
     */
    public long startTime;
    /**
     * Active watching time in milliseconds; it grows each time a running stretch is closed or
     * folded in.
     */
    public long watchedMillis;
    /**
     * Start of the current running stretch. Both 0 and -1 mean no stretch is open, and then
     * nothing is added.
     */
    public long resumeTime;
    public PlaybackTimer playerStats;
    /** The watch page's player figures (KewlPlayerVideoHolder.getStats()) when it plays a stream, not a call. */
    public PlayerStats holderStats;

    /**
     * Reports the startup and playback metrics of the given player for this session. The player keeps
     * no first frame size, decoder name, audio bitrate, minimum delay, reconnect, switch, seek or
     * decoded frame counts: those keys are reported as 0 (or empty).
     */
    public static void reportPlayStats(WatchLiveSession session, PlayerStats stats) {
        // A null stats object means nothing is reported at all.
        if (stats != null) {
            // The delays below are measured from stats.startTime and most are clamped at 0. A step
            // whose timestamp was never set, or lies before the start, therefore reports 0 instead
            // of a negative number.
            long start = stats.startTime;
            long videoRenderDelay = Math.max(stats.firstFrameTime - start, 0L);
            long audioRenderDelay = 0L; // the player reports its first frame only, not a separate audio one
            // The audio delay is fixed at 0, so the min branch is never taken and the result
            // equals the video delay. For example, video 350 and audio 0 give max(350, 0) = 350;
            // the min would only apply if both were positive.
            long firstRenderDelay = videoRenderDelay > 0L && audioRenderDelay > 0L
                    ? Math.min(videoRenderDelay, audioRenderDelay) : Math.max(videoRenderDelay, audioRenderDelay);
            long videoDecodeDelay = Math.max(stats.decodeEndTime - start, 0L);
            long audioDecodeDelay = 0L; // likewise no separate audio decode time
            // Same rule as the render delay, so with the audio value at 0 this equals
            // videoDecodeDelay.
            long firstDecodeDelay = videoDecodeDelay > 0L && audioDecodeDelay > 0L
                    ? Math.min(videoDecodeDelay, audioDecodeDelay) : Math.max(videoDecodeDelay, audioDecodeDelay);
            // Video packet counts are used as the frame counts for the drop ratio below. For
            // example, 37 abandoned of 1500 gives round(37 × 10000 / 1500) = round(246.67) = 247,
            // which is 2.47%. With zero packets the ratio is 0, so there is no division by zero.
            long totalFrames = stats.videoPacketCount;
            long droppedFrames = stats.videoPacketAbandonCount;
            // Drop ratio in hundredths of a percent
            long dropRate = totalFrames > 0L ? Math.round(droppedFrames * 10000.0 / totalFrames) : 0L;
            // Unlike the delays, this uses the wall-clock start. It can come out negative if the
            // clock moved back, and both tracers clamp it to 0 when writing it.
            long elapsedMillis = System.currentTimeMillis() - stats.startWallTime;
            // Computed once and written, as a raw string, into both the play tracer and the
            // quality tracer.
            String extraValue = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));

            // The first of three tracers built from the same stats, each with its own keys and set
            // of values.
            DualTracerImpl startupTracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decode("", ""));
            startupTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getVideoId());
            String key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            // The wall-clock start in whole seconds; integer division truncates, so 5,999 ms gives
            // 5.
            startupTracer.putLong(stats.startWallTime / 1000L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(Math.max(stats.firstFrameTime - start, 0L), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(Math.max(stats.connectEndTime - start, 0L), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(Math.max(stats.dataStartTime - start, 0L), key);
            startupTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), stats.sourceUrl);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(stats.videoWidth, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(stats.videoHeight, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(stats.bitrate, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            // The output frame rate is rounded to the nearest whole number before it is stored, so
            // 24.6 becomes 25.
            startupTracer.putLong(Math.round(stats.videoOutputFps), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(stats.bufferingCount, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(stats.getTotalBufferingTime(), key);
            startupTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), stats.ip);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(Math.max(stats.preparedTime - start, 0L), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(Math.max(stats.connectStartTime - start, 0L), key);
            startupTracer.putLong(firstRenderDelay, StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")));
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            startupTracer.putLong(0L, key);
            startupTracer.putLong(firstDecodeDelay, StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")));
            startupTracer.putLong(dropRate, StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")));
            startupTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getVtype());
            BeamDataUtils.putDecodedInt("", "",
                    StringDecryptor.decode("", ""), startupTracer, 0);

            // The second tracer, holding session and playback figures; it is sent by the report()
            // call further down.
            DualTracerImpl playTracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decode("", ""));
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(stats.startWallTime, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(System.currentTimeMillis(), key);
            playTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getVideoId());
            playTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getVtype());
            playTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getSubtype());
            // 1 marks a video that is not online and 0 one that is.
            playTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), !session.videoData.isOnline() ? 1 : 0);
            playTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.watchSource);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            // Per-tick averages divide running totals by tickCount using integer division, and
            // report 0 when there were no ticks. For example, totalBitrate 9000 over 4 ticks gives
            // 2250.
            long samples = stats.tickCount;
            playTracer.putLong(samples == 0 ? 0L : stats.totalBitrate / samples, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(Math.max(stats.firstFrameTime - start, 0L), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(stats.bufferingCount, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(stats.getTotalBufferingTime(), key);
            playTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), "");
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(Math.max(stats.preparedTime - start, 0L), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(Math.max(stats.connectStartTime - start, 0L), key);
            playTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getServerAgent());
            playTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), stats.ip);
            playTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), stats.sourceUrl);
            playTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), stats.host);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            samples = stats.tickCount;
            playTracer.putLong(samples == 0 ? 0L : stats.totalFrameRate / samples, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(stats.audioSampleRate, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(0L, key);
            playTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), stats.errorCode);
            playTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), "" + stats.errorDetail);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            // Unlike the other delays, this one is measured from the session's joinTime and is not
            // clamped.
            playTracer.putLong(stats.firstFrameTime - session.joinTime, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            samples = stats.tickCount;
            playTracer.putLong(samples == 0 ? 0L : stats.totalCacheDuration / samples, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(stats.maxCacheDuration, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(Math.round(stats.frameRate), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(stats.videoCachedBytes, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(stats.trafficSpeed, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            playTracer.putLong(stats.receivedBytes, key);
            playTracer.putLong(elapsedMillis < 0L ? 0L : elapsedMillis,
                    StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")));
            playTracer.putRawString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), extraValue);
            // Sends the play tracer; the quality tracer below is built and sent on its own.
            playTracer.report();

            // Maps the error code to a level. -110 becomes 2, any other negative code becomes 1,
            // and codes of 0 and up pass through unchanged, so -5 gives 1 and 3 gives 3.
            int errorCode = stats.errorCode;
            if (errorCode == -110) {
                errorCode = 2;
            }
            int errorLevel = errorCode < 0 ? 1 : errorCode;

            // The third tracer repeats most of the play tracer's fields and adds the error level.
            DualTracerImpl qualityTracer = com.vk.sdk.api.model.b.c("", "",
                    StringDecryptor.decode("", ""));
            qualityTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getVideoId());
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            // Falls back to an empty source when videoData is null.
            VideoDataInfo data = session.videoData;
            qualityTracer.putString(key, data != null ? data.getVideosrc() : "");
            qualityTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.watchSource);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(stats.startWallTime, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(System.currentTimeMillis(), key);
            qualityTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getVtype());
            qualityTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getSubtype());
            // XOR with 1 flips the online flag, giving the same value as the play tracer's offline
            // field: 0 when online, 1 when not.
            qualityTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), 1 ^ (session.videoData.isOnline() ? 1 : 0));
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            samples = stats.tickCount;
            qualityTracer.putLong(samples == 0 ? 0L : stats.totalBitrate / samples, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(Math.max(stats.firstFrameTime - start, 0L), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(stats.bufferingCount, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(stats.getTotalBufferingTime(), key);
            qualityTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), "");
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(Math.max(stats.preparedTime - start, 0L), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(Math.max(stats.connectStartTime - start, 0L), key);
            qualityTracer.putInt(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), session.videoData.getServerAgent());
            qualityTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), stats.ip);
            qualityTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), stats.sourceUrl);
            com.vk.sdk.api.model.b.n("", "",
                    StringDecryptor.decode("", ""), qualityTracer, 0);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            samples = stats.tickCount;
            qualityTracer.putLong(samples == 0 ? 0L : stats.totalFrameRate / samples, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(stats.audioSampleRate, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(0L, key);
            com.vk.sdk.api.model.b.n("", "",
                    StringDecryptor.decode("", ""), qualityTracer, errorLevel);
            qualityTracer.putString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), "" + stats.errorDetail);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(stats.firstFrameTime - session.joinTime, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            samples = stats.tickCount;
            qualityTracer.putLong(samples == 0 ? 0L : stats.totalCacheDuration / samples, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(stats.maxCacheDuration, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(0L, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(Math.round(stats.frameRate), key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(stats.videoCachedBytes, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(stats.trafficSpeed, key);
            key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            qualityTracer.putLong(stats.receivedBytes, key);
            qualityTracer.putLong(elapsedMillis < 0L ? 0L : elapsedMillis,
                    StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")));
            qualityTracer.putRawString(StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")), extraValue);
            // Sends the quality tracer.
            qualityTracer.report();
        }
    }

    /**
     * Closes the running stretch. With resumeTime 10,000 and now 13,500, it adds 3,500 ms to
     * watchedMillis. Setting resumeTime to -1 afterwards makes a second call add nothing.
     */
    public void pauseTimer() {
        if (this.resumeTime != 0 && this.resumeTime != -1) {
            this.watchedMillis += System.currentTimeMillis() - this.resumeTime;
        }
        this.resumeTime = -1L;
    }

    /**
     * Sends the leave reports for this session: a chat leave message, a video stat report and
     * action reports. reason and from go to the task posted for online rooms, needKeepAlive goes
     * into the video stat report, and reportServer picks between an immediate report and a
     * randomly delayed one.
     */
    public void reportLeave(int reason, int liveStatus, boolean needKeepAlive, boolean from, boolean reportServer) {
        // Nothing is reported while the floating player manager says it is running, nor when no
        // video is bound.
        if (PlayerFloatingManager.getInstance().isRunning) {
            return;
        }
        if (this.videoData == null) {
            return;
        }

        // Total time since startTime, pauses included, whereas watchedMillis only counts running
        // stretches.
        long watchTimeMillis = System.currentTimeMillis() - this.startTime;
        // Folds the open running stretch into watchedMillis and leaves resumeTime unchanged.
        if (this.resumeTime != 0 && this.resumeTime != -1) {
            this.watchedMillis += System.currentTimeMillis() - this.resumeTime;
        }

        if (this.videoData.isOnline()) {
            // This is set before the task is posted with this session, so the change is already in
            // place when that task runs.
            if (this.guestCount > 0) {
                this.sourceType = 2;
            }
            String reportKey = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            String reportValue = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            // The report runs as a task posted through ThreadHandlers.postToSecond. It carries the
            // elapsed time, the two strings above, the reason and from.
            ThreadHandlers.postToSecond(new WatchLiveReportManager$2(this, watchTimeMillis, reportKey, reportValue, reason, false, from));

            AccountManager2 accountManager = AccountManager2.instance;
            // Only accounts whose ageGroup is above 3 send a leave message to the chat room. The
            // message is built from the current account's user id, avatar and nickname, marked as
            // the user's own, and tagged with the watch sources and id score. It is then sent to
            // this video's room.
            if (accountManager.getCurrentAccount().ageGroup > 3L) {
                BaseContent leaveContent = new LeaveChatroomMsgContent(accountManager.getCurrentAccount().userId,
                        accountManager.getCurrentAccount().avatar, accountManager.getCurrentAccount().nickname);
                leaveContent.setIsMine(true);
                leaveContent.setWatchSource(this.watchSource);
                leaveContent.setWatchSource2(this.watchSource2);
                leaveContent.setIdScore(this.videoData.getIdscore());
                ChatRoomClient.getInstance().sendContent(leaveContent, this.videoData.getVideoId());
            }
        }

        // The player figures decide the optimize flag, which is true only when a start time was
        // recorded (above 0) and the first frame came after it. Without holderStats the flag stays
        // false and the play URL is empty.
        PlayerStats stats = this.holderStats;
        boolean optimize = false;
        String playUrl;
        if (stats != null) {
            long startRealtime = stats.startTime;
            if (startRealtime > 0L && stats.firstFrameTime > startRealtime) {
                optimize = true;
            }
            playUrl = stats.sourceUrl;
        } else {
            playUrl = "";
        }
        // Integer division truncates, so 59,999 ms gives 59 seconds.
        long watchSec = this.watchedMillis / 1000L;
        boolean online = this.videoData.isOnline();
        String userId = this.videoData.getUserId();
        String room = this.videoData.getVideoId();
        int vtype = this.videoData.getVtype();
        int vcallPlyeyMode = this.videoData.getVcallPlyeyMode();
        String idscore = this.videoData.getIdscore();
        // When reportServer is false, the stat is reported at once, with the watch sources and
        // reportTag. Otherwise the values read here are handed to a task that runs after a random
        // delay.
        if (!reportServer) {
            LiveHttpRequests.reportVideoStat(needKeepAlive, watchSec, optimize, userId, room, playUrl, online, vtype, vcallPlyeyMode, idscore, this.watchSource2, this.watchSource, this.reportTag);
        } else {
            // nextInt(180000) yields 0 to 179,999 ms, which spreads the reports over almost three
            // minutes.
            long delay = new Random().nextInt(180000);
            ThreadHandlers.getFirstHandler().postDelayed(new WatchLiveReportManager$3(this, userId, room, vtype, vcallPlyeyMode, watchSec, needKeepAlive, optimize, online, playUrl, idscore), delay);
        }

        // Online sessions also report liveStatus and the watched seconds through ActionReporter.
        if (this.videoData.isOnline()) {
            ActionReporter.reportIntWithStrings(liveStatus, this.videoData.getC(), this.videoData.getD());
            // A room marked as removed (isRemoveRoom of 1) reports 0 seconds instead of watchSec;
            // the long value is cast to int.
            ActionReporter.reportIntAndStrings((int) (this.videoData.getIsRemoveRoom() == 1 ? 0L : watchSec), this.videoData.getC(), this.videoData.getD());
        }
    }

    /**
     * Builds the join request for this session and enqueues it on the shared HTTP client, with
     * WatchLiveReportManager$1 as its callback. videoData must already be set, because its getters
     * are called without a check.
     */
    public void sendWatchRequest(int reason, int liveStatus, final String reportTag) {
        if (this.reported) {
            return;
        }
        // Stored before the early returns, so reportTag keeps the new value even when no request
        // goes out.
        this.reportTag = reportTag;
        String sourcePrefix;
        String sourceFirst;
        String sourceSecond;
        // The result of addIfNearby picks which prefix is used for the source value sent with the
        // request.
        if (NearbyJoinManager.getInstance().addIfNearby(this.videoData)) {
            sourcePrefix = StringDecryptor.decode("", "");
            sourceFirst = "";
            sourceSecond = "";
        } else {
            sourcePrefix = StringDecryptor.decode("", "");
            sourceFirst = "";
            sourceSecond = "";
        }
        final String withoutthis = StringDecoder.decode(sourcePrefix, StringDecryptor.decode(sourceFirst, sourceSecond));
        // When the floating player manager keeps the watch session, no request is sent, although
        // reportTag and the nearby check have already run.
        if (PlayerFloatingManager.getInstance().keepWatchSession) {
            return;
        }
        String userId = this.videoData.getUserId();
        String videoId = this.videoData.getVideoId();
        String idscore = this.videoData.getIdscore();

        WatchLiveReportManager$1 callback = new WatchLiveReportManager$1(this, reportTag, reason, liveStatus);

        final int connectType = LiveHttpRequests.DEFAULT_TYPE;

        StringBuilder urlBuilder = new StringBuilder();
        String url = androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(urlBuilder, "", ""), urlBuilder);
        ChatForbidRequest req = new ChatForbidRequest(true, 0);
        // params is assigned to postParams first, so every put into params below ends up in the
        // request.
        HashMap<String, String> params = new HashMap<>();
        req.postParams = params;
        req.baseUrl = url;
        req.setTag(reportTag);
        // The id score entry is added only when the video has a non-empty id score.
        if (!TextUtils.isEmpty(idscore)) {
            String key = StringDecoder.decode(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", ""));
            req.postParams.put(key, idscore);
        }
        // The user id, video id, live status, reason, two fixed values and the source value from
        // above are all added to params.
        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decode("", ""), params, userId);
        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decode("", ""), params, videoId);
        BeanHelper.putIntString(liveStatus, "", StringDecoder.decode(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", "")), params);
        BeanHelper.putIntString(reason, "", StringDecoder.decode(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", "")), params);
        String firstValue = StringDecoder.decode(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decode("", ""), params, firstValue);
        String secondValue = StringDecoder.decode(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decode("", ""), params, secondValue);
        AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decode("", ""), params, withoutthis);
        String flagsKey = StringDecoder.decode(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""));
        // The flags parameter is a prefix followed by every entry of FlagSets.ALLOWED_FLAGS,
        // joined with a separator.
        StringBuilder enterMsg = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decode("", ""), enterMsg);
        StringBuilder flagsMsg = enterMsg.append(TextUtils.join(StringDecoder.decode(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", "")), FlagSets.ALLOWED_FLAGS));
        params.put(flagsKey, androidx.work.impl.workers.a_2.C("", "",
                StringDecryptor.decode("", ""), flagsMsg));
        // Device parameters go in last, so any key they share with the entries above replaces the
        // earlier value.
        params.putAll(AppHelper.buildDeviceParams());

        req.setCallback(callback);
        req.build();
        HttpClient.getInstance().enqueue(req);
    }

    /**
     * Sends the session-info event, but only once videoData, accountInfo, clientType and gold are
     * all set. Until then the call just returns, and a later binding call tries again.
     */
    public void reportInfocEvent() {
        if (this.videoData == null || this.accountInfo == null || this.clientType == -1 || this.gold == -1) {
            return;
        }
        // The fields are read into locals once, so the event is built from their values at this
        // moment.
        final byte securityLevel = this.bpLevel;
        final int securityLevel1 = this.videoData.getLiveBpType();
        final String liveId = this.videoData.getVideoId();
        final String accountId = this.accountId;
        final short sourceType = this.sourceType;
        final int watchSource = this.watchSource;
        final byte watchSource2 = this.watchSource2;
        final int roomSource = this.roomSource;
        final short sourceCode = this.sourceCode;
        final byte liveKind = this.liveKind;
        final int isavatar = this.videoData.isAvatarLive() ? 1 : 0;
        final String videoSource = this.videoSource;
        final String gameName = this.gameName;
        String serviceNameKey = DeviceUtils.SERVICE_NAME_KEY;
        InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        // A sensors-only tracer, filled with the security levels, live and account ids, source
        // fields, avatar flag, video source and game name.
        DualTracerImpl dualTracer = DualTracerImpl.createSensorsOnly(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        dualTracer.putByte(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), securityLevel);
        dualTracer.putInt(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), securityLevel1);
        dualTracer.putString(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), liveId);
        dualTracer.putString(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), accountId);
        dualTracer.putShort(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), sourceType);
        dualTracer.putInt(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), watchSource);
        // The byte watchSource2 is widened to int and keeps its sign, so a stored -56 is sent as
        // -56.
        dualTracer.putInt(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), watchSource2);
        dualTracer.putInt(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), roomSource);
        dualTracer.putShort(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), sourceCode);
        dualTracer.putByte(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), liveKind);
        // 1 when the video is an avatar live, otherwise 0.
        dualTracer.putInt(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), isavatar);
        dualTracer.putString(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), videoSource);
        dualTracer.putString(InfocStringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), gameName);
        dualTracer.report();
        // A second event, carrying only a name, goes to ZalrolinMetaTracker unless that tracker is
        // disabled.
        if (!ZalrolinMetaTracker.disabled) {
            ZalrolinMetaTracker.sendEvent(new ZalrolinMetaEventInfoBuilder()
                    .setEventName(KeyBuilder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))
                    .build());
        }
    }

    /**
     * Binds the account once; later calls are ignored while accountInfo is set. info must not be
     * null, because its fields are read right away. accountId is taken from the nickname, and then
     * reportInfocEvent tries to send.
     */
    public void bindAccount(AccountInfo info) {
        if (this.accountInfo == null) {
            this.accountInfo = info;
            int anchorLevel = info.anchorLevel;
            int accountType = info.accountType;
            long ageGroup = info.ageGroup;
            String signature = info.signature;
            this.accountId = info.nickname;
            this.reportInfocEvent();
        }
    }

    /**
     * Copies the source fields once, while sourceCode still holds -1, and then tries to send the
     * session-info event. sourceType must be numeric text: "2" is stored as 99, while "abc" or
     * null makes Short.parseShort throw NumberFormatException. If it throws, sourceCode and the
     * fields before it are already set, so a retry is skipped.
     */
    public void initSession(int sourceCode, int roomSource, int watchSource, int watchSource2, String sourceType, int clientType, int guestCount) {
        if (this.sourceCode == -1) {
            this.sourceCode = (short) sourceCode;
            this.watchSource = watchSource;
            this.watchSource2 = (byte) watchSource2;
            this.liveKind = (byte) (watchSource == 4 ? 1 : 2);
            this.roomSource = roomSource;
            this.sourceType = Short.parseShort(sourceType);
            if (this.sourceType == (short) 2) {
                this.sourceType = 99;
            }

            this.guestCount = guestCount;
            this.clientType = (short) (clientType == 0 ? 99 : clientType);
            // The video source and game name fall back to empty strings when the video or its
            // values are missing, so the event carries empty text rather than null for them.
            if (this.videoData != null) {
                String empty = "";
                this.videoSource = TextUtils.isEmpty(this.videoData.getVideoSource()) ? empty : this.videoData.getVideoSource();
                this.gameName = TextUtils.isEmpty(this.videoData.getStudioGameName()) ? empty : this.videoData.getStudioGameName();
            } else {
                this.videoSource = "";
                this.gameName = "";
            }

            this.reportInfocEvent();
        }
    }

    /**
     * Stores the gold once, while it is still -1; a null result counts as 0 gold. A fetched value
     * of -1 would leave the sentinel in place, and the event would stay blocked until a later
     * call.
     */
    public void bindGold(PaidLiveFetchRequest$Result result) {
        if (this.gold == -1) {
            this.gold = result == null ? 0 : result.mGold;
            this.reportInfocEvent();
        }
    }
}
