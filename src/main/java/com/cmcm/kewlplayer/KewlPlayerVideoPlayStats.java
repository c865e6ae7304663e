package com.cmcm.kewlplayer;

import android.os.SystemClock;

/**
 * The play statistics of one playback: the times (SystemClock.elapsedRealtime) of its steps, the
 * packet, delay, cache and buffering counters that the player fills in, and the stop times the
 * player screens set. The QoS report and the leave-video report are built from it.
 */
public class KewlPlayerVideoPlayStats {

    /** When the playback started; 0 until it does. */
    public long createTime;
    public long playStartTime;
    public long dnsStartTime;
    public long dnsEndTime;
    public long connectTime;
    public long firstFrameTime;
    public long firstVideoPacketTime;
    public long firstAudioPacketTime;
    public long firstRtmpPacketTime;
    public long rtmpTimeoutTime;
    public long playEndTime;
    public long userStopTime;
    public long playDuration;

    public float avgDelay;
    public long delaySampleCount;

    public long blockCount;
    public long bufferingStartTime;
    public long lastBufferingDuration;
    public long totalBufferingTime;

    public long videoRecvPackets;
    public long videoRecvSize;
    public long audioRecvPackets;
    public long audioRecvSize;
    public long sendTimes;
    public long eagainCount;

    public long videoCacheDuration;
    public long videoCacheFrames;
    public long videoCacheBytes;
    public long audioCacheDuration;
    public float frameRate;

    public String serverIp;
    public String streamName;

    public void onPlayStart() {
        playStartTime = SystemClock.elapsedRealtime();
        if (createTime <= 0) {
            createTime = playStartTime;
        }
    }

    public void onFirstFrame() {
        if (firstFrameTime <= 0) {
            firstFrameTime = SystemClock.elapsedRealtime();
        }
    }

    public boolean isStarted() {
        return createTime > 0;
    }

    /** Whether the playback ended by itself or was stopped by the user. */
    public boolean isEnded() {
        return playEndTime > 0 || userStopTime > 0;
    }

    /** The total buffering time, with the buffering span still open counted up to now. */
    public long getBlockTime() {
        long open = bufferingStartTime > 0 ? SystemClock.elapsedRealtime() - bufferingStartTime : 0;
        return totalBufferingTime + Math.max(open, 0);
    }
}
