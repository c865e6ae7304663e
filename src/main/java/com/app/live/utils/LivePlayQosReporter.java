package com.app.live.utils;

import android.os.Handler;
import android.os.Looper;

import com.app.kewlplayer.PlayerStats;
import com.app.util.base.DualTracerImpl;

/**
 * Reports the playback quality of one live stream the watch page plays: a record when the play
 * starts (401), one every 30 seconds while it plays (402, posted by LivePlayQosMsg$1) and one when
 * it ends (403). Each record carries the app version, viewer, room, stream address and key hash it
 * was made with, and the player's figures at that moment.
 */
public final class LivePlayQosReporter {
    public static final int STATE_START = 401;
    public static final int STATE_PLAYING = 402;
    public static final int STATE_END = 403;
    public static final long REPORT_INTERVAL_MS = 30000L;
    public static final String TABLE = "live_play_qos";

    public final String versionName;
    public final String userId;
    public final String videoId;
    public final String videoSrc;
    public final PlayerStats stats;
    public final String keyHash;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Whether the periodic report is running (set at the start, cleared at the end). */
    public boolean reportScheduled;

    public LivePlayQosReporter(String versionName, String userId, String videoId, String videoSrc,
                               PlayerStats stats, String keyHash) {
        this.versionName = versionName;
        this.userId = userId;
        this.videoId = videoId;
        this.videoSrc = videoSrc;
        this.stats = stats;
        this.keyHash = keyHash;
    }

    public final void reportQosState(int state) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(TABLE);
        tracer.putInt("state", state);
        tracer.putStringOrEmpty("version", versionName);
        tracer.putStringOrEmpty("uid", userId);
        tracer.putStringOrEmpty("vid", videoId);
        tracer.putStringOrEmpty("url", videoSrc);
        tracer.putStringOrEmpty("key", keyHash);
        PlayerStats figures = this.stats;
        if (figures != null) {
            long ticks = figures.tickCount;
            tracer.putLong(figures.firstFrameTime > 0L && figures.startTime > 0L
                    ? figures.firstFrameTime - figures.startTime : 0L, "first_frame_ms");
            tracer.putLong(figures.bufferingCount, "buffering_count");
            tracer.putLong(figures.getTotalBufferingTime(), "buffering_ms");
            tracer.putLong(figures.bitrate, "bitrate");
            tracer.putLong(ticks > 0L ? figures.totalBitrate / ticks : 0L, "avg_bitrate");
            tracer.putLong(ticks > 0L ? figures.totalFrameRate / ticks : 0L, "avg_fps");
            tracer.putLong(figures.receivedBytes, "bytes");
        }
        tracer.report();

        if (state == STATE_START) {
            reportScheduled = true;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new LivePlayQosMsg$1(this), REPORT_INTERVAL_MS);
        } else if (state == STATE_END) {
            reportScheduled = false;
            handler.removeCallbacksAndMessages(null);
        }
    }
}
