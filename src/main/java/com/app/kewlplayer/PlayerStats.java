package com.app.kewlplayer;

import android.os.SystemClock;

/**
 * The playback quality figures of one play of a stream: the stage times (prepared, first frame,
 * connect, data), the stalls, the packet and cache counts the player reports, traffic, delay and
 * the per-tick bitrate/frame rate/cache/latency totals that the watch page sums for its report.
 * Times are SystemClock.elapsedRealtime() values; begin() starts a play, reset() clears it.
 */
public final class PlayerStats {
    /** Wall-clock time (System.currentTimeMillis) the play began. */
    public long startWallTime;
    public long preparedTime;
    public long decodeBeginTime;
    public long decodeEndTime;
    public long firstFrameTime;
    public long startTime;
    public long stopTime;
    public long releaseTime;
    public long bufferingStartTime;
    public long bufferingCount;
    public long totalBufferingTime;
    public long firstBufferingOffset;
    public long secondBufferingOffset;
    public long thirdBufferingOffset;
    public long connectStartTime;
    public long connectEndTime;
    public long dataStartTime;
    public long receivedBytes;
    public long stageStartTime;
    public long stageEndTime;
    public long firstTimestamp;
    public long firstTimestampLocalTime;
    public long firstTimestampDelay;
    public long frameDelaySamples;
    public long currentKeyFrameDelay;
    public long packetReadTries;
    public long readEagainCount;
    public long videoPacketCount;
    public long videoPacketSize;
    public long videoPacketAbandonCount;
    public long audioPacketCount;
    public long audioPacketSize;
    public long audioPacketAbandonCount;
    public long videoCachedDuration;
    public long videoCachedPackets;
    public long videoCachedBytes;
    public long audioCachedDuration;
    public long trafficSpeed;
    public long lastTrafficTime;
    public long lastTrafficBytes;
    public long srtRtt;
    public long srtPktRecvLossTotal;
    public long srtLossRate;
    public long tickCount;
    public long bitrate;
    public long totalBitrate;
    public long maxBitrate;
    public long minBitrate;
    public long totalFrameRate;
    public long cacheDuration;
    public long totalCacheDuration;
    public long maxCacheDuration;
    public long latencyUnder100Count;
    public long latencyUnder500Count;
    public long latencyUnder1000Count;
    public long latencyOver1000Count;
    public long pauseStartTime;
    public long pausedTotal;
    public double avgFrameDelay;
    public double latency;
    public double frameRate;
    public float videoOutputFps;
    public int surfaceState;
    public int networkState;
    public int videoWidth;
    public int videoHeight;
    public int audioSampleRate;
    /** The last error the player reported (what, extra). */
    public int errorCode;
    public int errorDetail;
    public String host;
    public String ip;
    public String port;
    public String sourceUrl;
    public String sourceUrlPrefix;

    /** Starts a play: the start time every other stage is measured from. */
    public final void begin() {
        startTime = SystemClock.elapsedRealtime();
        startWallTime = System.currentTimeMillis();
    }

    public final boolean isStarted() {
        return startTime > 0L;
    }

    public final boolean isStopped() {
        return stopTime > 0L;
    }

    /** Ends the play: no more stage or stall figures are taken. */
    public final void stop() {
        endBuffering();
        stopTime = SystemClock.elapsedRealtime();
    }

    /** The first frame is shown. */
    public final void onRenderingStart() {
        if (firstFrameTime <= 0L) {
            firstFrameTime = SystemClock.elapsedRealtime();
        }
    }

    /** Closes the stall that started at bufferingStartTime and adds it to the total. */
    public final void endBuffering() {
        if (bufferingStartTime > 0L) {
            totalBufferingTime += SystemClock.elapsedRealtime() - bufferingStartTime;
            bufferingStartTime = 0L;
        }
    }

    /** The time spent stalled, the stall going on now included. */
    public final long getTotalBufferingTime() {
        long open = bufferingStartTime > 0L ? SystemClock.elapsedRealtime() - bufferingStartTime : 0L;
        return totalBufferingTime + open;
    }

    /** Holds the play (the view is closing); resume() takes it up again. */
    public final void pause() {
        if (pauseStartTime <= 0L) {
            pauseStartTime = SystemClock.elapsedRealtime();
        }
    }

    public final void resume() {
        if (pauseStartTime > 0L) {
            pausedTotal += SystemClock.elapsedRealtime() - pauseStartTime;
            pauseStartTime = 0L;
        }
    }

    /** Clears every figure for the next play. */
    public final void reset() {
        startWallTime = 0L;
        preparedTime = 0L;
        decodeBeginTime = 0L;
        decodeEndTime = 0L;
        firstFrameTime = 0L;
        startTime = 0L;
        stopTime = 0L;
        releaseTime = 0L;
        bufferingStartTime = 0L;
        bufferingCount = 0L;
        totalBufferingTime = 0L;
        firstBufferingOffset = 0L;
        secondBufferingOffset = 0L;
        thirdBufferingOffset = 0L;
        connectStartTime = 0L;
        connectEndTime = 0L;
        dataStartTime = 0L;
        receivedBytes = 0L;
        stageStartTime = 0L;
        stageEndTime = 0L;
        firstTimestamp = 0L;
        firstTimestampLocalTime = 0L;
        firstTimestampDelay = 0L;
        frameDelaySamples = 0L;
        currentKeyFrameDelay = 0L;
        packetReadTries = 0L;
        readEagainCount = 0L;
        videoPacketCount = 0L;
        videoPacketSize = 0L;
        videoPacketAbandonCount = 0L;
        audioPacketCount = 0L;
        audioPacketSize = 0L;
        audioPacketAbandonCount = 0L;
        videoCachedDuration = 0L;
        videoCachedPackets = 0L;
        videoCachedBytes = 0L;
        audioCachedDuration = 0L;
        trafficSpeed = 0L;
        lastTrafficTime = 0L;
        lastTrafficBytes = 0L;
        srtRtt = 0L;
        srtPktRecvLossTotal = 0L;
        srtLossRate = 0L;
        tickCount = 0L;
        bitrate = 0L;
        totalBitrate = 0L;
        maxBitrate = 0L;
        minBitrate = 0L;
        totalFrameRate = 0L;
        cacheDuration = 0L;
        totalCacheDuration = 0L;
        maxCacheDuration = 0L;
        latencyUnder100Count = 0L;
        latencyUnder500Count = 0L;
        latencyUnder1000Count = 0L;
        latencyOver1000Count = 0L;
        pauseStartTime = 0L;
        pausedTotal = 0L;
        avgFrameDelay = 0.0;
        latency = 0.0;
        frameRate = 0.0;
        videoOutputFps = 0f;
        surfaceState = 0;
        networkState = 0;
        videoWidth = 0;
        videoHeight = 0;
        audioSampleRate = 0;
        errorCode = 0;
        errorDetail = 0;
        host = null;
        ip = null;
        port = null;
        sourceUrl = null;
        sourceUrlPrefix = null;
    }
}
