/*
 * Shared state of one recording task between its video and audio drain runnables. startMuxer
 * starts the MediaMuxer only once both track indices are set; each drain clears its draining flag
 * and calls finishDrain, and the muxer is stopped and released once neither flag is set. muxerLock
 * serialises muxer start and stop, while stateLock guards reading the drain flags. Failures are
 * logged, posted as a global event and passed to the video listener by reportError.
 */
package com.obleno.recordlib.service.core;

import android.media.MediaMuxer;
import android.util.Log;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.util.BaseMediaHelper;

import text.TextJoiner;

import java.util.Comparator;
import java.util.concurrent.CyclicBarrier;

/**
 * Holds the muxer and drain state of a recording task and reports its errors.
 */
public final class RecorderTask {

    public static final int DEFAULT_VALUE = 0;
    /**
     * muxerLock guards muxer start, stop and release; stateLock guards the drain flags read by
     * finishDrain.
     */
    public final Object muxerLock = new Object();
    public final Object stateLock = new Object();

    /**
     * Created lazily by ensureBarrier and only when barrierEnabled is set.
     */
    public volatile CyclicBarrier barrier = null;
    public int trackCount = 0;
    public int encoderCount = 0;
    public boolean barrierEnabled = false;
    public volatile boolean videoDone = false;
    /** True once MediaMuxer.start() has succeeded; prevents double-start. */
    public volatile boolean muxerStarted = false;
    public volatile boolean finished = false;
    public volatile boolean cancelled = false;
    public volatile boolean audioDone = false;
    /** Set while the video or the audio drain thread writes into the muxer. */
    public volatile boolean videoDraining = false;
    public volatile boolean audioDraining = false;
    /** Record mode and source of the section; mode 0 from source 0 gets the speed change of the audio. */
    public int mode;
    public int from;
    public MediaSection section;
    public int sectionIndex;
    /** Set by the recorder when the first frame of the section arrives. */
    public boolean started;
    /** Index and offset the section starts from; the offset is reset when it starts at index 0. */
    public int startIndex;
    public long startOffset;
    public BaseProcessor processor;
    public BaseMediaHelper.EditVideoInfo editVideoInfo;
    /** Video listener for encode lifecycle callbacks. */
    public ShortVideoRecorder.OnVideoListener videoListener;
    public volatile boolean stopRequested = false;
    /**
     * Both start at -1; startMuxer waits until both are at least 0.
     */
    public volatile int videoTrackIndex = -1;
    public volatile int audioTrackIndex = -1;
    public MediaMuxer muxer;
    public final Comparator frameComparator = new RecorderTask$2(this);

    /**
     * Drain runnables for the two tracks; audioDrain also owns the queue handleFrame feeds.
     */
    public RecorderTask$VideoDrainRunnable videoDrain;

    public RecorderTask$AudioDrainRunnable audioDrain;

    /**
     * Creates a two-party barrier on first use when enabled, so it trips only once two threads
     * await it; returns the enabled flag either way.
     */
    public static boolean ensureBarrier(RecorderTask task) {
        if (task.barrierEnabled && task.barrier == null) {
            task.barrier = new CyclicBarrier(2, new RecorderTask$1(task));
        }
        return task.barrierEnabled;
    }

    /**
     * Returns early when there is no muxer or the task is cancelled or finished. stop runs only if
     * the muxer was started; release always runs. Errors in either are reported without aborting
     * the rest.
     */
    public static void stopMuxer(RecorderTask task) {
        synchronized (task.muxerLock) {
            if (task.muxer == null || task.cancelled || task.finished) return;
            if (task.muxerStarted) {
                try {
                    task.muxer.stop();
                    TextJoiner.join(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    task.reportError(ShortVideoRecorder.RecorderError.MUXER_STOP_ERROR,
                            TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e);
                }
            }
            try {
                task.muxer.release();
                TextJoiner.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            } catch (Exception e2) {
                e2.printStackTrace();
                task.reportError(ShortVideoRecorder.RecorderError.MUXER_RELEASE_ERROR,
                        TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e2);
            }
            // Clearing the muxer makes later calls return early, so the muxer is released only
            // once.
            task.muxerStarted = false;
            task.muxer = null;
            if (task.videoListener != null) {
                // Reports encoderCount minus one, so with encoderCount 3 the listener gets 2.
                task.videoListener.onEncoderSuspended(task.encoderCount - 1);
            }
        }
    }

    /** Called by each drain thread when it ends: the muxer stops once neither is draining. */
    public static void finishDrain(RecorderTask task) {
        // The flags are read under stateLock, but stopMuxer runs outside it; a second caller finds
        // the muxer null and returns.
        synchronized (task.stateLock) {
            if (task.videoDraining || task.audioDraining) {
                return;
            }
        }
        stopMuxer(task);
    }

    /**
     * MediaMuxer needs every track added before start, so both indices must be set. A failed start
     * leaves muxerStarted false, so a later call tries again.
     */
    public static void startMuxer(RecorderTask task) {
        synchronized (task.muxerLock) {
            if (!task.muxerStarted && task.videoTrackIndex >= 0 && task.audioTrackIndex >= 0 && task.muxer != null) {
                try {
                    task.muxer.start();
                    task.muxerStarted = true;
                    TextJoiner.join(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    task.reportError(ShortVideoRecorder.RecorderError.MUXER_START_ERROR,
                            TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e);
                }
            }
        }
    }

    /**
     * Enqueues an audio frame into the AudioDrainRunnable queue.
     */
    public final void handleFrame(FrameData audioData) {
        // Without an audio drain the frame is dropped.
        if (audioDrain != null) {
            audioDrain.getAudioQueue().offer(audioData);
            TextJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            long pts = audioData.timestamp;
        }
    }

    /**
     * Logs and reports an encoder error, then notifies the video listener.
     */
    public final void reportError(ShortVideoRecorder.RecorderError error, String message, Exception e) {
        // Builds a text with trackCount and sectionIndex, the message, the caller's stack trace
        // from a new Throwable, and e's message; e must be non-null.
        StringBuilder buf = new StringBuilder();
        LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), buf);
        buf.append(trackCount);
        LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), buf);
        buf.append(sectionIndex);
        String errorInfo = buf.toString() + "\n" + message + "\n" + Log.getStackTraceString(new Throwable())
                + "\n" + e.getMessage();
        LogHelper.logError("com.obleno.recordlib.service.core.e", errorInfo);
        // The global event carries the error's ordinal as its argument together with the full
        // text.
        AppGlobals.postEvent(300, error.ordinal(), errorInfo);
        if (videoListener != null) {
            videoListener.onEncoderError(error, message);
        }
    }
}
