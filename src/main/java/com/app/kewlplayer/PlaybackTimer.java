/*
 * Tracks the timing of one playback session with elapsed-realtime stamps, where zero in a stamp
 * means it is not set. start stamps the session and markPlaybackStart stamps play. pause or resume
 * each stamp a pause time, which makes isPaused true until reset; after that, start,
 * markPlaybackStart, pause, resume and flushPlayTime all do nothing. Played time is the closed
 * segments summed in accumulatedPlayTime plus one open segment that begins at pauseStartRealtime.
 * pause, resume and flushPlayTime close that segment, while getTotalPlayTime adds it without
 * closing it. Most other fields are public counters that reset zeroes and the shown methods never
 * read.
 */
package com.app.kewlplayer;

import android.os.SystemClock;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

public final class PlaybackTimer {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public String videoId;
    public String videoUrl;
    public long positionMs;
    public long durationMs;
    /**
     * Stamp taken by start; a non-zero value is all that isStarted tests.
     */
    public long startRealtime;
    /**
     * Wall-clock time taken alongside startRealtime; reset does not touch it.
     */
    public long startWallTime;
    public long stopRealtime;
    public long lastEventTime;
    /**
     * Sum of closed playback segments in milliseconds; only pause, resume and flushPlayTime add to
     * it.
     */
    public long accumulatedPlayTime;
    /**
     * Start of the open playback segment, with zero meaning none is open; the shown methods never
     * stamp it and only clear it to zero after closing a segment.
     */
    public long pauseStartRealtime;
    /**
     * Set by pause; while non-zero, isPaused is true.
     */
    public long hardPauseRealtime;
    /**
     * Set by resume; isPaused treats it the same way as hardPauseRealtime.
     */
    public long softPauseRealtime;
    public long playStartRealtime;
    public long bufferStartRealtime;
    public long seekStartRealtime;
    public long loadStartRealtime;
    public long lastSeekTime;
    public long lastBufferTime;
    public long stallCount;
    public long stallTime;
    public long errorCount;
    public long errorTime;
    public long retryCount;
    public long retryTime;
    public long firstEventRealtime;
    public float volume;
    /**
     * Length of the segment last closed by pause or resume; flushPlayTime does not update it.
     */
    public long lastPauseDuration;
    public long bufferingTotal;
    public long prevStartRealtime;
    public long seekTotal;
    public long networkTotal;
    public double playbackRate;
    public long speedSample;
    public long bitrateKbps;
    public long frameDrops;
    public long lastSeekOffset;
    public long cacheSize;
    public long cacheHits;
    public long cacheMisses;
    public long lastQualityChangeTime;
    public long qualityLevel;
    public long extraStat;
    public String tag;
    public String sourceType;
    public String cipherKey;
    public long totalBytes;
    public long sampleWindowStart = 0;
    public long sampleWindowEnd = 0;
    /**
     * Copied from startRealtime by start; reset does not clear it.
     */
    public long sessionStartRealtime;
    public long frameCount = 0;
    public long keyFrameCount = 0;
    public long audioUnderruns = 0;
    public long videoUnderruns = 0;
    public long decoderSwitches = 0;
    public long lastDecodeTime = 0;
    public int decoderMode = 0;
    public long lastRenderTime = 0;
    public long renderLatency = 0;
    public int surfaceState = 0;
    public int networkState = 0;
    public long audioLatency = 0;
    public long videoLatency = 0;
    public long syncOffset = 0;
    public long resumeCount;

    /**
     * Runs reset so every field it covers, including cipherKey, starts in the same state a later
     * reset gives.
     */
    public PlaybackTimer() {
        reset();
    }

    /**
     * Only the first call after construction or reset stamps anything; once started or paused, the
     * call is ignored, so startRealtime never moves.
     */
    public final void start() {
        boolean isPaused = isPaused();
        boolean isStarted = isStarted();
        
        if (!isPaused && !isStarted) {
            startRealtime = SystemClock.elapsedRealtime();
            sessionStartRealtime = startRealtime;
            startWallTime = System.currentTimeMillis();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Needs start first and no pause yet; repeated calls move the stamp to the latest call.
     */
    public final void markPlaybackStart() {
        boolean isPaused = isPaused();
        boolean isStarted = isStarted();
        
        if (!isPaused && isStarted) {
            playStartRealtime = SystemClock.elapsedRealtime();
            StringDecoder.decode(BeanHelper.logAndGet("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        }
    }

    public final void pause() {
        boolean isPaused = isPaused();
        boolean isStarted = isStarted();
        
        if (!isPaused && isStarted) {
            // This stamp alone makes isPaused true, so a second pause, or any resume after it, is
            // ignored.
            hardPauseRealtime = SystemClock.elapsedRealtime();
            StringDecoder.decode(BeanHelper.logAndGet("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
            
            // Close the running playback segment and add it to the total
            if (pauseStartRealtime > 0) {
                // The segment ends at the pause stamp rather than at a fresh clock read, so the
                // two agree. For example, a segment opened at 10000 and paused at 13500 adds 3500
                // ms.
                long now = hardPauseRealtime;
                lastPauseDuration = now - pauseStartRealtime;
                accumulatedPlayTime += lastPauseDuration;
                pauseStartRealtime = 0;
                StringDecoder.decode(BeanHelper.logAndGet("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            }
        }
    }

    /**
     * Uses the same guard as pause and stamps softPauseRealtime, which isPaused also counts. So
     * resume cannot follow pause or an earlier resume until reset.
     */
    public final void resume() {
        boolean isPaused = isPaused();
        boolean isStarted = isStarted();
        
        if (!isPaused && isStarted) {
            softPauseRealtime = SystemClock.elapsedRealtime();
            
            // Close the running playback segment and add it to the total
            if (pauseStartRealtime > 0) {
                long now = softPauseRealtime;
                lastPauseDuration = now - pauseStartRealtime;
                accumulatedPlayTime += lastPauseDuration;
                pauseStartRealtime = 0;
                StringDecoder.decode(BeanHelper.logAndGet("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            }
        }
    }

    /**
     * Zeroes or empties the tracked fields and sets cipherKey from a fresh decode.
     * sessionStartRealtime and startWallTime keep the values from the last start.
     */
    public final void reset() {
        startRealtime = 0;
        lastEventTime = 0;
        playStartRealtime = 0;
        stopRealtime = 0;
        accumulatedPlayTime = 0;
        pauseStartRealtime = 0;
        hardPauseRealtime = 0;
        softPauseRealtime = 0;
        bufferStartRealtime = 0;
        seekStartRealtime = 0;
        loadStartRealtime = 0;
        lastSeekTime = 0;
        lastBufferTime = 0;
        stallCount = 0;
        stallTime = 0;
        errorCount = 0;
        errorTime = 0;
        retryCount = 0;
        retryTime = 0;
        firstEventRealtime = 0;
        videoId = "";
        videoUrl = "";
        positionMs = 0;
        durationMs = 0;
        lastPauseDuration = 0;
        bufferingTotal = 0;
        prevStartRealtime = 0;
        seekTotal = 0;
        networkTotal = 0;
        playbackRate = 0;
        speedSample = 0;
        bitrateKbps = 0;
        frameDrops = 0;
        lastSeekOffset = 0;
        cacheSize = 0;
        cacheHits = 0;
        cacheMisses = 0;
        volume = 0;
        lastQualityChangeTime = 0;
        qualityLevel = 0;
        extraStat = 0;
        tag = "";
        sourceType = "";
        cipherKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        totalBytes = 0;
        sampleWindowStart = 0;
        sampleWindowEnd = 0;
        frameCount = 0;
        keyFrameCount = 0;
        audioUnderruns = 0;
        videoUnderruns = 0;
        decoderSwitches = 0;
        lastDecodeTime = 0;
        decoderMode = 0;
        lastRenderTime = 0;
        renderLatency = 0;
        surfaceState = 0;
        networkState = 0;
        audioLatency = 0;
        videoLatency = 0;
        syncOffset = 0;
        resumeCount = 0;
    }

    public final boolean isPaused() {
        // Either stamp counts, and only reset clears them.
        return hardPauseRealtime > 0 || softPauseRealtime > 0;
    }

    public final boolean isStarted() {
        return startRealtime > 0;
    }

    /**
     * Adds the open segment only while started and not paused. For example, accumulated 8000, a
     * segment opened at 20000 and now 23000 give 8000 + 3000 = 11000 ms; once paused, it returns
     * just accumulatedPlayTime.
     */
    public final long getTotalPlayTime() {
        long currentPlayDuration = 0;
        boolean isStarted = isStarted();
        boolean isPaused = isPaused();
        
        if (isStarted && !isPaused && pauseStartRealtime > 0) {
            long now = SystemClock.elapsedRealtime();
            currentPlayDuration = now - pauseStartRealtime;
        }
        
        return accumulatedPlayTime + currentPlayDuration;
    }

    /**
     * Closes the open segment into accumulatedPlayTime as pause does, but also needs
     * markPlaybackStart to have run, and it sets no pause stamp, so timing can go on.
     */
    public final void flushPlayTime() {
        boolean isPaused = isPaused();
        boolean isStarted = isStarted();
        
        if (!isPaused && isStarted && playStartRealtime > 0 && pauseStartRealtime > 0) {
            long now = SystemClock.elapsedRealtime();
            long duration = now - pauseStartRealtime;
            accumulatedPlayTime += duration;
            pauseStartRealtime = 0;
            
            StringDecoder.decode(BeanHelper.logAndGet("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        }
    }
}
