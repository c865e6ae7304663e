/*
 * Plays a media source into the record/edit pipeline: the video track is decoded onto the
 * renderer's surface, and the audio track (or a separate WAV file) yields PCM that is mixed with
 * timed sound-effect files. All playback control goes through the shared RecordPauseController in
 * `state`. Play, pause, seek and range methods set its flags under timerLock and then wake threads
 * waiting on its pauseLock and monitorLock, while worker threads started here receive the
 * processor and call back into the static helpers. Video seeks move the extractor under timerLock,
 * clear frameQueue and may flush the decoder and reset the GL renderer. Loop ranges are applied in
 * adjustTimestamp, which shifts timestamps by one pass length per completed loop.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import app.AppGlobals;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.core.GenerateClient;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.OverlayParams;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.obleno.recordlib.service.util.MediaEditHelper$OnSoundEffectsChangedCallback;
import com.obleno.recordlib.service.util.MediaFileInfo;
import com.obleno.recordlib.service.util.MediaFormatUtil;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.obleno.recordlib.service.model.base.RecordConfig;
import app.crypto6.StringFogDecryptor;
import app.media.frame.SilenceAudioFrame;
import audio.wav.WavReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 播放媒体文件的模块
 */
public final class Mp4InputProcessor extends BaseProcessor implements Frame.Dropping {
    public static final int INITIAL_STATE;
    /**
     * Shared playback controller; the constructor replaces the initial null with a new instance,
     * and the same instance is handed to both decoders so they see the same flags and locks.
     */
    public RecordPauseController state;
    public VideoDecoder videoDecoder;
    /**
     * Pending video frames; every seek, range change and replay clears it, and feedQueuedFrames
     * keeps resubmitting the current frame while it is non-empty.
     */
    public LinkedBlockingQueue frameQueue;
    public Uri sourceUri;
    public PriorityThread videoThread;
    public boolean audioEnded;
    public boolean videoEnded;
    public long seekStartUs;
    public AudioFileMixerManager mixerHolder;
    public boolean seeking;
    /**
     * Length of one loop pass in microseconds, set when adjustTimestamp wraps; timestamps of later
     * passes are shifted by this value times seekStage.
     */
    public long audioOffsetUs;
    /**
     * Number of completed loop passes, compared against state.mode; the value -2 makes
     * adjustTimestamp return timestamps unchanged until one at or below state.lastCheckTime
     * arrives.
     */
    public int seekStage;
    public AtomicBoolean audioReady;
    /**
     * Starts at -2, which gives seekToSyncFrame one extra seek count; -1 selects the fixed
     * 50-second spacing in feedQueuedFrames and lets the backward sync search run.
     */
    public long seekTarget;
    public GenerateClient mediaSink;
    public int stateFlags;
    public VideoEncoderProcessor frameSource;
    /**
     * Threshold for audioDrift; shouldDropFrame wakes the controller once the accumulated drift
     * passes it.
     */
    public volatile long seekEndUs;
    /**
     * Last timestamp adjustTimestamp passed through without a shift; the loop offset is computed
     * from it.
     */
    public long lastTimeUs;
    /**
     * Sample time found by the sync-frame search; -1 means the search must run again, 0 skips
     * seekToSyncFrame entirely.
     */
    public long syncTimeUs;
    public boolean stopped;
    public AtomicBoolean running;
    public volatile long lastAudioPts;
    public volatile boolean loopActive;
    public String audioPath;
    public volatile boolean videoPaused;
    public boolean audioPending;
    public PcmAudioProcessor frameListenerSource;
    public MediaFileInfo trackInfo;
    public SilenceAudioFrame mixedPcm;
    public MediaExtractor audioExtractor;
    public AudioTrack audioTrack;
    /**
     * Sync time reached before the latest backward step in seekToSyncFrame; -1 after a reset.
     */
    public long pendingSeekUs;
    public SoundEffectManager audioEffects;
    /**
     * Set by requestDrain and resetPlayback; while true, shouldDropFrame drops every audio frame.
     */
    public volatile boolean drainRequested;
    /**
     * Running sum of the differences between successive audio timestamps; negative jumps after a
     * seek reduce it.
     */
    public volatile long audioDrift;
    public FrameData currentFrame;
    /**
     * Per-frame spacing computed by computeFrameTime, never below 1.
     */
    public long frameIntervalUs;
    /**
     * Previous sampleTime seen by computeFrameTime; the difference to it gives the frame rate.
     */
    public long lastSampleTime;
    public AudioEncoderProcessor audioDecoder;
    public boolean ready;
    public boolean prepared;
    public volatile boolean flushing;
    public MediaExtractor videoExtractor;
    public PriorityThread readerThread;
    public GLRecordRenderer renderer;
    /**
     * Set by prepareSeek when the video side seeks first; resetPlayback clears it, and seeing both
     * flags set in shouldDropFrame clears both.
     */
    public volatile boolean dropping;
    public volatile long lastVideoPts;
    public volatile long audioStartPts;
    public Handler handler;
    public SilenceAudioFrame inputPcm;
    public volatile boolean audioPaused;
    public MediaEditHelper$OnSoundEffectsChangedCallback effectsCallback;
    /**
     * Output time of the previous frame built by computeFrameTime; later results are derived from
     * it.
     */
    public long frameTimeAccum;
    public long frameDurationUs;
    /** When the start task began (ms). */
    public long lastFrameTime;

    static {
        // Initialisation starts from state 0 and the processor type passed to the base constructor
        // is 5.
        INITIAL_STATE = 0;
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Sets every sentinel used by the seek logic: seekTarget -2, syncTimeUs and pendingSeekUs -1,
     * and both readiness flags false.
     */
    public Mp4InputProcessor() {
        super(5);
        state = null;
        stateFlags = 0;
        frameQueue = new LinkedBlockingQueue<>();
        audioEnded = false;
        videoEnded = false;
        audioPending = false;
        running = new AtomicBoolean(true);
        loopActive = true;
        frameListenerSource = null;
        prepared = false;
        ready = false;
        seekStartUs = 0L;
        dropping = false;
        drainRequested = false;
        handler = new Mp4InputProcessor$1(this);
        inputPcm = new SilenceAudioFrame();
        mixedPcm = new SilenceAudioFrame();
        mixerHolder = new AudioFileMixerManager();
        seekTarget = -2L;
        syncTimeUs = -1L;
        seeking = false;
        pendingSeekUs = -1L;
        currentFrame = null;
        effectsCallback = new Mp4InputProcessor$2(this);
        stopped = false;
        lastTimeUs = 0L;
        audioReady = new AtomicBoolean();
        videoReady = new AtomicBoolean();
        frameDurationUs = 0L;
        // Overwrites the null assigned above, so after this constructor `state` is never null.
        state = new RecordPauseController();
        trackInfo = new MediaFileInfo();
    }

    /**
     * Declared after the constructor but still created there, alongside audioReady.
     */
    public AtomicBoolean videoReady;

    @Override
    public final void onStart() {
        // A second start while the processor is working is refused with error code -2 reported to
        // the listener, and no new start task is scheduled.
        if (isWorking()) {
            Processor$InfoListener mInfoListener = this.mInfoListener;
            if (mInfoListener != null) {
                mInfoListener.onProcessorError(-2, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            return;
        }

        // The base class is started first, and only then is the start task queued on a background
        // thread with priority 0.
        super.onStart();
        BackgroundTasks.runInThreadWithPriority(new Mp4InputProcessor$5(this), StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
    }

    /**
     * Stores the flags in state.maxLevel; when bit value 4 is set, shouldDropFrame never drops
     * anything.
     */
    public final void setPlaybackFlags(int flags) {
        String.format(StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", "")), flags);
        this.state.maxLevel = flags;
    }

    @Override
    public final void onStop() {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Log.getStackTraceString(new Throwable());
        // The stop task is queued before super.onStop runs, so it runs on its own thread while the
        // base class stops.
        BackgroundTasks.runInThreadWithPriority(new Mp4InputProcessor$12(this), StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        super.onStop();
    }

    /**
     * The source must not be null, because a frame listener is registered on it right away.
     */
    public final void setFrameListenerSource(PcmAudioProcessor source) {
        this.frameListenerSource = source;
        source.addFrameListener(new Mp4InputProcessor$3(this));
    }

    @Override
    public final boolean shouldDropFrame(FrameData frame, boolean isVideo) {
        if ((this.state.maxLevel & 4) == 4) {
            return false;
        }
        if (!isVideo && frame.streamType == Frame.StreamType.AUDIO) {
            long delta = frame.timestamp - this.lastAudioPts;
            this.audioDrift += delta;

            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            this.lastAudioPts = frame.timestamp;

            // A negative delta means the audio timestamps went backwards, as after a seek; it is
            // still added to the drift.
            if (delta < 0L) {
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

            // When the video seek has set dropping and the audio side has also requested a drain,
            // the two cancel out and both are cleared under the same lock the seek code uses.
            synchronized (this.state.timerLock) {
                if (this.dropping && this.drainRequested) {
                    this.dropping = false;
                    this.drainRequested = false;
                }
            }

            StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

            // Once the drift has passed seekEndUs and nothing is being dropped, a thread waiting
            // on the controller is woken.
            if (!this.dropping && this.seekEndUs < this.audioDrift) {
                this.state.notifyIfWaiting();
            }

            // While a drain is requested, each audio frame is dropped, and the controller is
            // notified so a waiter can observe the drain.
            if (this.drainRequested) {
                this.state.notifyIfWaiting();
                return true;
            }
        }
        return false;
    }

    /**
     * Restarts playback at positionMs by converting it to microseconds in state.offset, for
     * example 2500 ms becomes 2500000, with no duration limit (2147483647 is the unlimited marker
     * also used in seekAndPlay).
     */
    public final void playFromPosition(long positionMs) {
        this.audioReady.compareAndSet(true, false);
        this.videoReady.compareAndSet(true, false);

        // Pauses first only when playback is running, so pausing an already paused player does not
        // notify again.
        if (!this.state.stopped) {
            this.pause();
        }

        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        this.state.offset = positionMs * 1000L;
        this.state.maxDuration = 2147483647L;

        // Under timerLock, running and paused are both set to true; resetRangeIfFinished treats
        // running false as video done and paused false as audio done, so both tracks count as
        // pending again.
        synchronized (this.state.timerLock) {
            this.state.running = true;
            this.state.paused = true;
            this.drainRequested = false;
            this.dropping = false;
        }

        // A start position beyond state.lastCheckTime sets seekStage to -2 so adjustTimestamp
        // leaves timestamps alone until playback comes back below that point.
        if (this.state.lastCheckTime < positionMs) {
            this.seekStage = -2;
        } else {
            this.seekStage = 0;
        }

        // While the controller is suspended the queued frames are kept; otherwise they are
        // discarded before the restart.
        if (!this.state.isSuspended()) {
            this.frameQueue.clear();
        }

        this.state.state = 4;
        this.state.stopped = false;
        this.state.ready = false;
        // With draining on, resetRangeIfFinished resets offset and the duration limit once both
        // tracks have finished.
        this.state.draining = true;
        this.state.notifyIfWaiting();

        // All three wait points are woken, so a thread blocked on any of the controller, pauseLock
        // or monitorLock sees the new flags.
        synchronized (this.state.pauseLock) {
            this.state.pauseLock.notifyAll();
        }

        synchronized (this.state.monitorLock) {
            this.state.monitorLock.notifyAll();
        }
    }

    /**
     * Sets up a looping range from startBound to endBound (milliseconds, multiplied by 1000 in
     * adjustTimestamp) played newMode times, resetting the loop counters first so adjustTimestamp
     * starts at the first pass.
     */
    public final void prepareRange(long startBound, long endBound, int newState, int newMode) {
        this.frameTimeAccum = 0L;
        this.lastSampleTime = 0L;
        this.pause();

        this.state.state = newState;
        this.state.ready = false;
        this.state.stopped = false;
        this.state.mode = newMode;
        this.state.bound = startBound;
        this.state.cap = endBound;
        this.audioOffsetUs = 0L;
        this.state.lastCheckTime = 0L;
        this.seekStage = 0;
        this.stopped = false;
        this.frameQueue.clear();

        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        // Playback starts one second before the range, clamped to zero: startBound 3000 seeks to
        // 2000 and startBound 500 seeks to 0.
        long seekMs = startBound - 1000L;
        this.seekAndPlay(seekMs > 0L ? seekMs : 0L, 2147483647L, true);

        this.state.notifyIfWaiting();
        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));
        synchronized (this.state.pauseLock) {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            this.state.pauseLock.notifyAll();
        }
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Thread.currentThread().getId();
        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));
        synchronized (this.state.monitorLock) {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            this.state.monitorLock.notifyAll();
        }
        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));
    }

    /** Whether the preview plays: pause() stops it, resumeAll, startRange and seekAndPlay start it again. */
    public final boolean isPlaying() {
        return !this.state.stopped;
    }

    /**
     * Sets both ready and stopped; canAcceptData then returns false until a play, seek or resume
     * method clears them.
     */
    public final void pause() {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.state.ready = true;
        this.state.stopped = true;
        this.state.notifyIfWaiting();
    }

    /**
     * Builds and starts a streaming AudioTrack that matches a decoded audio format. Only 8-bit,
     * 16-bit and float PCM are accepted, and missing encoding, channel count or mask values
     * default to PCM 16-bit, 0 and 0.
     */
    public final void configureAudioTrack(MediaFormat format) {
        // getInteger throws when the sample-rate key is absent, so the format must carry it.
        int sampleRate = format.getInteger(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int audioEncoding = MediaFormatUtil.getIntOrDefault(format, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AudioFormat.ENCODING_PCM_16BIT);
        int channelCount = MediaFormatUtil.getIntOrDefault(format, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        int channelMask = MediaFormatUtil.getIntOrDefault(format, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        int channelCountFromMask = Integer.bitCount(channelMask);
        // A mask of 0 or 1 is treated as carrying no channel layout.
        boolean cdataPresent = channelMask != 0 && channelMask != 1;

        if (audioEncoding == AudioFormat.ENCODING_PCM_16BIT || audioEncoding == AudioFormat.ENCODING_PCM_8BIT || audioEncoding == AudioFormat.ENCODING_PCM_FLOAT) {
            // Without a channel count, the number of set bits in the mask is used; for example,
            // mask 12 (front left plus front right) gives 2. Without either, no track is created.
            if (channelCount < 1) {
                if (!cdataPresent) {
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                }
                channelCount = channelCountFromMask;
            }

            // More than eight channels, or a count that disagrees with a usable mask, ends the
            // method without creating a track.
            if (channelCount > 8) {
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }

            if (cdataPresent && channelCount != channelCountFromMask) {
                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                return;
            }

            int channelConfig;
            // Three channels map to the quad layout, and counts of 1 or 8 both fall to mono.
            switch (channelCount) {
                case 2: channelConfig = AudioFormat.CHANNEL_OUT_STEREO; break;
                case 3:
                case 4: channelConfig = AudioFormat.CHANNEL_OUT_QUAD; break;
                case 5: channelConfig = AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER; break;
                case 6: channelConfig = AudioFormat.CHANNEL_OUT_5POINT1; break;
                case 7: channelConfig = AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER; break;
                default: channelConfig = AudioFormat.CHANNEL_OUT_MONO; break;
            }

            // The minimum buffer size is used as the track buffer; an exception while creating or
            // starting the track is only printed.
            try {
                int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, audioEncoding, minBufferSize, AudioTrack.MODE_STREAM);
                this.audioTrack.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Returns false only after pause has set both ready and stopped.
     */
    public final boolean canAcceptData() {
        return !this.state.ready || !this.state.stopped;
    }

    /**
     * A missing or empty file sets state.priority to 2 and posts event 1001, but the path is still
     * stored and the player paused. audioEffects must be set before this call, because its edit
     * info is updated.
     */
    public final void setAudioPath(String path) {
        if (!isExistingFile(path)) {
            this.state.priority = 2;
            AppGlobals.postEvent(1001, 0, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        this.audioPath = path;
        this.audioPending = true;
        this.audioEffects.editVideoInfo.mAudioPath = path;
        this.pause();
    }

    /**
     * A null or empty path, a directory, or a zero-length file all return false.
     */
    public static boolean isExistingFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.exists() && file.length() > 0L;
    }

    /**
     * Seeks to positionMs and plays for maxDuration milliseconds. Unlike playFromPosition, it does
     * not pause first, clear frameQueue or change state.state.
     */
    public final void seekAndPlay(long positionMs, long maxDuration, boolean draining) {
        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

        this.audioReady.compareAndSet(true, false);
        this.videoReady.compareAndSet(true, false);

        // Milliseconds to microseconds: 1500 becomes 1500000.
        this.state.offset = positionMs * 1000L;

        // values at or above Integer.MAX_VALUE mean "no limit" and are kept unscaled
        if (maxDuration >= 2147483647L) {
            this.state.maxDuration = maxDuration;
        } else {
            // Example: a limit of 5000 ms is stored as 5000000 µs.
            this.state.maxDuration = maxDuration * 1000L;
        }

        // Same reset as in playFromPosition: both tracks are marked pending and the drain and drop
        // flags are cleared under timerLock, so shouldDropFrame sees a consistent pair.
        synchronized (this.state.timerLock) {
            this.state.running = true;
            this.state.paused = true;
            this.drainRequested = false;
            this.dropping = false;
        }

        this.state.ready = false;
        this.state.stopped = false;
        this.state.draining = draining;
        this.state.notifyIfWaiting();

        synchronized (this.state.pauseLock) {
            this.state.pauseLock.notifyAll();
        }

        synchronized (this.state.monitorLock) {
            this.state.monitorLock.notifyAll();
        }
    }

    /**
     * Maps a decoded timestamp onto a continuous timeline across loop passes of the range
     * [state.bound, state.cap], returning -1 for the sample that triggers a wrap. Example: bound
     * 1000 and cap 3000 give boundUs 1000000 and capUs 3000000.
     */
    public final long adjustTimestamp(long timeUs) {
        // Left by playFromPosition: timestamps at or after lastCheckTime pass unchanged, and the
        // first earlier one ends this mode.
        if (this.seekStage == -2) {
            if (this.state.lastCheckTime <= timeUs) {
                return timeUs;
            }

            this.seekStage = 0;
        }

        // Once every pass has been played and a timestamp at or before lastCheckTime arrives with
        // no wrap pending, the loop counters reset for a new cycle.
        if (this.state.lastCheckTime >= timeUs && this.seekStage == this.state.mode && !this.stopped) {
            this.audioOffsetUs = 0L;
            this.state.lastCheckTime = 0L;
            this.seekStage = 0;
            this.stopped = false;
        }

        long capUs = this.state.cap * 1000L;
        long boundUs = this.state.bound * 1000L;

        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

        long lastCheck = this.state.lastCheckTime;

        // past the end of the loop range: hand the loop start over and wait until it is consumed
        if (timeUs > capUs && this.seekStage < this.state.mode) {
            // Example: timeUs 3033000 exceeds capUs 3000000 on pass 0 of 2, so the loop start is
            // published and this thread blocks.
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            synchronized (this.state.queueLock) {
                this.state.completed = true;
                this.state.startTime = boundUs;
                this.state.enabled = true;
            }

            try {
                // Blocks until another thread puts into handoffQueue; an interrupt is only printed
                // and the wrap still proceeds.
                this.state.handoffQueue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Pass length from the last unshifted timestamp: lastTimeUs 3000000 minus boundUs
            // 1000000 gives 2000000.
            this.audioOffsetUs = this.lastTimeUs - boundUs;
            this.stopped = true;
            this.seekStage++;

            StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            return -1L;
        }
        // Within a later pass, timestamps at or after the range start are shifted by offset times
        // pass count: 1000000 on pass 1 becomes 3000000, and on pass 2 becomes 5000000. lastTimeUs
        // is not updated here, so the pass length stays the same.
        if (this.audioOffsetUs != 0L && timeUs >= boundUs) {
            timeUs += this.audioOffsetUs * this.seekStage;
            this.stopped = false;
        } else {
            // Unshifted timestamps, including those before the range start, update lastTimeUs for
            // the next wrap.
            this.lastTimeUs = timeUs;
        }

        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        return timeUs;
    }

    /**
     * Starts playback of a range from its beginning: offset 0, no duration limit, and
     * state.deadline and state.limit set to startUs and endUs. state.limit later bounds the
     * sync-frame search.
     */
    public final void startRange(long startUs, long endUs) {
        this.audioReady.compareAndSet(true, false);
        this.videoReady.compareAndSet(true, false);

        this.pause();
        this.state.state = 2;

        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));

        synchronized (this.state.timerLock) {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();

            // Only with priority 1 is audio marked pending; with any other priority, as with the 2
            // set for a missing audio file, paused is false, so resetRangeIfFinished treats audio
            // as already done.
            if (this.state.priority == 1) {
                this.state.running = true;
                this.state.paused = true;
            } else {
                this.state.running = true;
                this.state.paused = false;
            }

            this.drainRequested = false;
            this.dropping = false;
        }

        // Both set to -1 so the next seekToSyncFrame call searches for the last sync frame again.
        this.pendingSeekUs = -1L;
        this.syncTimeUs = -1L;

        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));

        this.state.offset = 0L;
        this.state.maxDuration = 2147483647L;
        this.seekStage = 0;
        this.state.ready = false;
        this.state.stopped = false;
        this.state.deadline = startUs;
        this.state.limit = endUs;

        this.frameQueue.clear();

        this.state.notifyIfWaiting();

        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));

        synchronized (this.state.pauseLock) {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();

            this.state.pauseLock.notifyAll();
        }

        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Thread.currentThread().getId();
        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));

        synchronized (this.state.monitorLock) {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();

            this.state.monitorLock.notifyAll();
        }

        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));
    }

    /**
     * Clears both pause flags; keepState false also sets state.state to 1, while true keeps the
     * current state value.
     */
    public final void resumeAll(boolean keepState) {
        this.state.ready = false;
        this.state.stopped = false;

        if (!keepState) {
            this.state.state = 1;
        }

        this.state.notifyIfWaiting();

        synchronized (this.state.pauseLock) {
            this.state.pauseLock.notifyAll();
        }

        synchronized (this.state.monitorLock) {
            this.state.monitorLock.notifyAll();
        }

        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns a smoothed presentation time for a sample and updates frameIntervalUs,
     * frameDurationUs, frameTimeAccum and lastSampleTime.
     */
    public final long computeFrameTime(long sampleTime, long baseUs, long durationUs, long offsetUs) {
        long deltaTime = sampleTime - this.lastSampleTime;
        long fps;

        // derive the frame rate from the sample spacing, falling back to 15 fps
        if (deltaTime > 0L && deltaTime < 200000L) {
            fps = 1000000L / deltaTime;
        } else {
            fps = 15L;
        }

        // Example: 30 fps, durationUs 2000000 and offsetUs 0 give 1000000 / (30 * 1999000 / 1000)
        // = 1000000 / 59970 = 16. If the divisor reaches 0, the division throws
        // ArithmeticException.
        this.frameIntervalUs = 1000000L / (fps * (durationUs - 1000L - offsetUs) / 1000L);

        if (this.frameIntervalUs <= 0L) {
            this.frameIntervalUs = 1L;
        }

        this.frameDurationUs = 1000000L / fps;

        // Window of one thousand units after baseUs, both scaled by 1000: baseUs 0 gives 0 to
        // 1000000.
        long lowerBound = baseUs * 1000L;
        long upperBound = (baseUs + 1000L) * 1000L;

        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

        long remaining = deltaTime - this.frameIntervalUs;
        long resultTime;

        // A sample time of 0 resets the accumulator, so the result and frameTimeAccum both become
        // 0.
        if (sampleTime != 0L) {
            StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

            // Outside the window, the time advances by the gap minus frameIntervalUs, or by 1000
            // when that is not positive; for example, a gap of 33333 with interval 16 adds 33317.
            if (sampleTime < lowerBound || sampleTime > upperBound) {
                if (sampleTime < lowerBound) {
                    if (remaining <= 0L) {
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        resultTime = this.frameTimeAccum + 1000L;
                    } else {
                        resultTime = this.frameTimeAccum + remaining;
                    }
                } else if (sampleTime > upperBound) {
                    if (remaining <= 0L) {
                        resultTime = this.frameTimeAccum + 1000L;
                    } else {
                        resultTime = this.frameTimeAccum + remaining;
                    }
                } else {
                    resultTime = sampleTime;
                }
            } else {
                // Inside the window, the gap plus one frame duration is added: accumulator 0, gap
                // 33333 and duration 33333 give 66666.
                resultTime = this.frameTimeAccum + deltaTime + this.frameDurationUs;
            }

            StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

            this.frameTimeAccum = resultTime;
        } else {
            this.frameTimeAccum = sampleTime;
            resultTime = sampleTime;
        }

        this.lastSampleTime = sampleTime;

        // Negative results are clamped to zero.
        return resultTime <= 0L ? 0L : resultTime;
    }

    /**
     * Blocks in the controller until timeUs unless it is suspended; -1 is passed through
     * unchanged.
     */
    public final void updateTimestamp(long timeUs) {
        if (this.state.isSuspended()) {
            return;
        }

        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (timeUs == -1L) {
            this.state.waitFor(-1L);
        } else {
            this.state.waitFor(timeUs);
        }
    }

    /**
     * Moves effectsCallback from the old effect manager to the new one, taking each manager's
     * listener write lock, then rebuilds the mixer. Passing null only detaches the callback and
     * leaves the mixer's files in place.
     */
    public final void setAudioEffects(SoundEffectManager effects) {
        SoundEffectManager currentEffects = this.audioEffects;
        MediaEditHelper$OnSoundEffectsChangedCallback callback = this.effectsCallback;

        if (currentEffects != null && callback != null) {
            ReentrantReadWriteLock lock = currentEffects.listenersLock;
            lock.writeLock().lock();
            currentEffects.listeners.remove(callback);
            lock.writeLock().unlock();
        }

        this.audioEffects = effects;

        if (effects != null) {
            if (callback != null) {
                ReentrantReadWriteLock lock = effects.listenersLock;
                lock.writeLock().lock();
                effects.listeners.add(callback);
                lock.writeLock().unlock();
            }

            if (this.audioEffects != null) {
                AudioFileMixerManager manager = this.mixerHolder;
                // All mixer files are stopped before each effect file is re-added at its start
                // time, converted from seconds to microseconds (startTime 2 becomes 2000000).
                manager.stopAll();
                ArrayList<OverlayParams> effectList = this.audioEffects.getEffects();

                for (OverlayParams effect : effectList) {
                    String path = effect.label;
                    long startTimeUs = effect.startTime * 1000000L;
                    manager.addFile(startTimeUs, path);
                }
            }
        }
    }

    /**
     * The static helpers from here on take the processor explicitly and read or write its fields
     * for the worker runnables.
     */
    public static MediaExtractor getVideoExtractor(Mp4InputProcessor processor) {
        return processor.videoExtractor;
    }

    /**
     * Always flushes the video decoder; resetFrames controls only the renderer reset.
     */
    public static void seekInternal(Mp4InputProcessor processor, long seekUs, boolean resetFrames) {
        processor.seekWithFlush(seekUs, resetFrames, true);
    }

    /**
     * Resubmits currentFrame with synthetic timestamps while frameQueue is non-empty. Nothing is
     * taken from the queue here, so the loop ends only when another thread empties it or the
     * controller is released. currentFrame must be set.
     */
    public static void feedQueuedFrames(Mp4InputProcessor processor) {
        int index = 1;
        while (!processor.frameQueue.isEmpty() && !processor.state.released) {
            StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            long basePts = processor.state.pausedDuration;
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            long currentPts = processor.currentFrame.timestamp;
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            processor.frameQueue.size();
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            processor.frameQueue.hashCode();
            FrameData frame = processor.currentFrame;
            long target = processor.seekTarget;
            // spread the repeated frame over synthetic timestamps after the seek point
            frame.timestamp = target == -1L ? index * 50 * 1000000L + processor.state.pausedDuration : (index * 20 * 1000L + target) * 1000L;
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            FrameData nextFrame = processor.currentFrame;
            long nextPts = nextFrame.timestamp;
            // The same FrameData object is passed each time, with its timestamp overwritten in
            // place.
            processor.videoDecoder.onNewFrame(nextFrame);
            index++;
        }
    }

    /**
     * Seeks the video track to state.offset after a play or seek request. It does nothing unless
     * the video is marked running or a drain is pending.
     */
    public static void prepareSeek(Mp4InputProcessor processor, boolean resetFrames) {
        boolean prepared;

        synchronized (processor.state.timerLock) {
            if (!processor.state.running && !processor.drainRequested) {
                prepared = false;
            } else {
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                processor.videoExtractor.getSampleTime();
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                boolean isRunning = processor.state.running;

                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                long maxDur = processor.state.maxDuration;

                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                long lastOffset = processor.state.offset;

                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                boolean wasRunning = processor.state.running;
                // Marking the video as not running stops a second call from seeking again until a
                // play or seek method sets it back.
                processor.state.running = false;

                long currentPos = processor.state.offset;

                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Log.getStackTraceString(new Throwable());

                // Pairs with resetPlayback: the video side clears a drain the audio side already
                // requested, or else sets dropping for the audio side to clear.
                if (processor.drainRequested) {
                    processor.drainRequested = false;
                } else {
                    processor.dropping = true;
                }

                if (processor.state.isFlagSet()) {
                    processor.pendingSeekUs = -1L;
                    processor.syncTimeUs = -1L;
                }

                // MediaExtractor mode 0 is SEEK_TO_PREVIOUS_SYNC, so decoding resumes at the sync
                // sample at or before the target; frameQueue and lastVideoPts are reset with it.
                processor.state.minDelay = currentPos;

                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                processor.videoExtractor.getSampleTime();
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                processor.videoExtractor.seekTo(currentPos, 0);

                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                processor.videoExtractor.getSampleTime();
                processor.lastVideoPts = 0L;
                processor.frameQueue.clear();

                prepared = true;
            }
        }

        if (prepared) {
            // Either the decoder is flushed directly, or cancelled is set and this thread waits on
            // resumeLock until the decoder side notifies; any exception during the wait is
            // ignored.
            if (resetFrames) {
                processor.videoDecoder.flush();
            } else {
                RecordPauseController controller = processor.state;
                // block until the decoder side signals that the seek was taken over
                synchronized (controller.resumeLock) {
                    try {
                        controller.cancelled = true;
                        controller.notifyIfWaiting();
                        controller.resumeLock.wait();
                    } catch (Exception e) {
                    }
                }
            }

            GLRecordRenderer renderer = processor.renderer;
            // Renderer reset is posted to its GL thread rather than run here.
            renderer.runOnGlThread(new GLRenderer$5(renderer));

            processor.audioReady.compareAndSet(true, false);
            processor.videoReady.compareAndSet(true, false);

            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            processor.videoExtractor.getSampleTime();

            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            boolean isRun = processor.state.running;
            processor.flushing = false;
        }
    }

    /**
     * Steps the video extractor backwards over sync frames for reverse playback. When syncTimeUs
     * is -1 and the controller flag is set, it first finds the sync frame before the end of the
     * track or of state.limit. Otherwise it moves one sync frame further back.
     */
    public static void seekToSyncFrame(Mp4InputProcessor processor) {
        int seekCount;
        // A seekTarget of -2 starts the count at 1; because seeks flush the decoder only when the
        // count is 0, the first seek then keeps the decoder's contents.
        if (processor.seekTarget == -2L) {
            seekCount = 1;
        } else {
            seekCount = 0;
        }
        if (processor.syncTimeUs != 0L) {
            boolean flagSet = processor.state.isFlagSet();
            long step = 2L;
            if (flagSet && processor.syncTimeUs == -1L) {
                processor.stateFlags = 0;
                System.currentTimeMillis();
                int searching = 1;
                long backoff = 0L;
                // step back from the end until the extractor reports a valid sample
                while (searching != 0 && !processor.state.released && processor.state.isFlagSet()) {
                    long duration = processor.trackInfo.durationMs;
                    long limit = processor.state.limit;
                    if (duration > limit) {
                        processor.seekWithFlush(limit - 1L, true, seekCount == 0);
                    } else {
                        processor.seekWithFlush(duration * 1000L - backoff * 1000L, true, seekCount == 0);
                    }
                    seekCount++;
                    if ((processor.syncTimeUs = processor.videoExtractor.getSampleTime()) < 0L) {
                        backoff += 2L;
                        continue;
                    }
                    searching = 0;
                }
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Seeking 1 µs before the found time goes to the previous sync sample; while the
                // extractor still reports the same time, the seek steps back by 2, 6, 10 ms and so
                // on.
                processor.seekWithFlush(processor.syncTimeUs - 1L, true, false);
                while (processor.syncTimeUs == processor.videoExtractor.getSampleTime() && !processor.state.released && processor.state.isFlagSet()) {
                    processor.seekWithFlush(processor.syncTimeUs - step * 1000L, true, false);
                    step += 4L;
                }
                processor.syncTimeUs = processor.videoExtractor.getSampleTime();
                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                long duration = processor.trackInfo.durationMs;
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                System.currentTimeMillis();
            } else {
                // Returns early unless the flag is set, a seek is in progress and pendingSeekUs
                // equals seekTarget, or seekTarget is -1 or lies beyond state.limit.
                if (!processor.state.isFlagSet() || !processor.seeking || processor.pendingSeekUs != processor.seekTarget) {
                    long target = processor.seekTarget;
                    if (target != -1L && target <= processor.state.limit) {
                        return;
                    }
                }
                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                System.currentTimeMillis();
                // The first step back is 1 ms, then 4, 6, 8 ms and so on; nextCount is at least 1,
                // so seeks inside the loop never flush the decoder.
                processor.seekWithFlush(processor.syncTimeUs - 1000L, false, (seekCount ^ 1) != 0);
                int nextCount = seekCount + 1;
                long backoff = 4L;
                // step back until the previous sync sample is reached
                while (processor.syncTimeUs == processor.videoExtractor.getSampleTime() && !processor.state.released && processor.state.isFlagSet()) {
                    processor.seekWithFlush(processor.syncTimeUs - backoff * 1000L, false, nextCount == 0);
                    backoff += 2L;
                }
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                System.currentTimeMillis();
                // The old sync time moves to pendingSeekUs, and the newly reached one becomes
                // syncTimeUs for the next step.
                processor.pendingSeekUs = processor.syncTimeUs;
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                processor.syncTimeUs = processor.videoExtractor.getSampleTime();
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
    }

    /**
     * Keeps the encoder fed with an empty video frame (flags 4, length 0) every 50 ms while the
     * processor is running and working. A missing frameSource or any exception, including an
     * interrupt in sleep, sends message 1 to the handler; a normal loop exit sends nothing.
     */
    public static void renderStillFrame(Mp4InputProcessor processor) {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        VideoEncoderProcessor videoEncoder = processor.frameSource;
        Handler mainHandler = processor.handler;

        if (videoEncoder != null) {
            FrameData frameData = new FrameData();
            frameData.streamType = Frame.StreamType.VIDEO;
            frameData.timestamp = 0L;
            frameData.length = 0;
            frameData.flags = 4;

            // A new listener is added on every call, so repeated calls register several.
            processor.frameSource.addFrameListener(new Mp4InputProcessor$11(processor));

            try {
                while (processor.running.get() && processor.isWorking()) {
                    processor.frameSource.onNewFrame(frameData);
                    Thread.sleep(50L);
                }
            } catch (Exception e) {
                mainHandler.sendEmptyMessage(1);
            }
        } else {
            mainHandler.sendEmptyMessage(1);
        }
    }

    public static Handler getHandler(Mp4InputProcessor processor) {
        return processor.handler;
    }

    public static MediaFileInfo getTrackInfo(Mp4InputProcessor processor) {
        return processor.trackInfo;
    }

    /**
     * Streams a separate WAV file as the audio source when audioPath is set; a file that cannot be
     * opened reports error -3 with the exception message and starts nothing.
     */
    public static void startAudioDecoding(Mp4InputProcessor processor) {
        if (processor.audioPath != null) {
            WavReader wavReader = new WavReader();
            try {
                wavReader.open(processor.audioPath);
            } catch (IOException e) {
                Processor$InfoListener infoListener = processor.mInfoListener;
                if (infoListener != null) {
                    infoListener.onProcessorError(-3, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
                }
                return;
            }

            // Integer division: 16-bit audio gives 2 bytes per sample.
            int bytesPerSample = wavReader.format.bitsPerSample / 8;
            // readerThread is also the field startVideoReader assigns, so whichever starts later
            // replaces the reference.
            processor.readerThread = new PriorityThread(new Mp4InputProcessor$6(processor, wavReader, bytesPerSample), StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            processor.readerThread.setThreadPriority(0);
            processor.readerThread.setPriority(2);
            processor.readerThread.start();
        }
    }

    /**
     * Seeks the WAV reader and every overlay file to a position and returns only after all overlay
     * seeks have completed.
     */
    public static void seekAudioMixers(Mp4InputProcessor processor, WavReader wavReader, long position) throws IOException {
        wavReader.seekTo(position);
        AudioFileMixerManager mixerHolder = processor.mixerHolder;
        long positionNanos = position * 1000L;

        // Counting and starting the seeks under one monitor keeps the latch count equal to the
        // number of seeks started; with no usable items the latch starts at 0 and await returns at
        // once.
        synchronized (mixerHolder) {
            if (mixerHolder.items.size() > 0) {
                int availableSources = 0;

                for (AudioFileMixer$FileItem fileItem : mixerHolder.items.values()) {
                    if (fileItem != null && fileItem.reader != null && fileItem.cache != null) {
                        ++availableSources;
                    }
                }

                CountDownLatch latch = new CountDownLatch(availableSources);

                for (AudioFileMixer$FileItem fileItem : mixerHolder.items.values()) {
                    if (fileItem != null && fileItem.reader != null && fileItem.cache != null) {
                        // The position is scaled by 1000 (2000 becomes 2000000), and a file never
                        // seeks before its own start offset; its cache is flushed first so stale
                        // PCM is not mixed.
                        long seekPosition = Math.max(positionNanos, fileItem.reader.startOffset);
                        fileItem.cache.flush();
                        fileItem.reader.seek(seekPosition, new AudioFileMixerLatchRunnable(mixerHolder, latch));
                    }
                }

                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        processor.state.notifyIfWaiting();
    }

    /**
     * From now on shouldDropFrame drops audio frames, until prepareSeek or a play method clears
     * the flag.
     */
    public static void requestDrain(Mp4InputProcessor processor) {
        processor.drainRequested = true;
    }

    /**
     * Returns loopActive, which releaseDecoders clears when it releases a video extractor.
     */
    public static boolean isRunning(Mp4InputProcessor processor) {
        return processor.loopActive;
    }

    public static void setSeekTarget(Mp4InputProcessor processor, long seekTarget) {
        processor.seekTarget = seekTarget;
    }

    public static void setCurrentFrame(Mp4InputProcessor processor, FrameData frame) {
        processor.currentFrame = frame;
    }

    /**
     * Mixes overlay sound effects into one decoded audio frame in place. The effect volume is
     * applied to every cached overlay input, and playback speed defaults to 1.0 without effects.
     */
    public static void mixAudioFrame(Mp4InputProcessor processor, FrameData frame) {
        float speed;

        if (processor.audioEffects != null) {
            AudioFileMixerManager mixer = processor.mixerHolder;
            float currentVolume = processor.audioEffects.volume;

            synchronized (mixer) {
                for (AudioFileMixer$FileItem fileItem : mixer.items.values()) {
                    if (fileItem != null && fileItem.cache != null) {
                        AudioCache$Mixer cacheMixer = mixer.mixer;
                        if (cacheMixer != null) {
                            cacheMixer.setInputVolume(fileItem.cache, currentVolume);
                        }
                    }
                }
            }

            speed = processor.audioEffects.speed;
        } else {
            speed = 1.0F;
        }

        // Only frames of exactly 2048 bytes are mixed; any other size, or null, passes through
        // unchanged.
        if (frame != null && frame.length == 2048) {
            System.nanoTime();
            processor.inputPcm.setData(frame.length, frame.data);
            System.nanoTime();

            AudioFileMixerManager mixer = processor.mixerHolder;
            long timestamp = frame.timestamp;

            synchronized (mixer) {
                // Overlay PCM for the frame's timestamp is pulled into mixedPcm, the decoded input
                // is mixed into it at the current speed, and the frame is then pointed at
                // mixedPcm's buffer.
                mixer.mixer.get(timestamp, processor.mixedPcm);
            }

            System.nanoTime();
            AudioCache$Mixer.mix(processor.mixedPcm, processor.inputPcm, speed);
            System.nanoTime();

            byte[] mixedData = processor.mixedPcm.data;
            frame.setData(mixedData.length, mixedData);
            System.nanoTime();
        }
    }

    /**
     * After playback of both tracks has ended, resets the controller so the next play starts at
     * offset 0 with no limit. This happens only when draining was requested, as playFromPosition
     * and prepareRange do.
     */
    public static void resetRangeIfFinished(Mp4InputProcessor processor) {
        synchronized (processor) {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            boolean draining = processor.state.draining;
            MediaFileInfo info = processor.trackInfo;
            boolean finished = false;
            // Audio counts as present when the media has an audio track or a separate non-empty
            // audio file exists.
            boolean hasAudio = info != null && info.audioFormat != null || isExistingFile(processor.audioPath);
            MediaFileInfo videoInfo = processor.trackInfo;
            boolean hasVideo = videoInfo != null && videoInfo.videoFormat != null;
            // With both tracks, both must be done; with one track, only its flag counts; with
            // neither, nothing is ever reset.
            if (hasAudio && hasVideo) {
                if (!processor.state.paused && !processor.state.running) {
                    finished = true;
                }
            } else if (hasAudio) {
                finished = !processor.state.paused;
            } else if (hasVideo) {
                finished = !processor.state.running;
            }
            if (processor.state.draining && finished) {
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RecordPauseController controller = processor.state;
                controller.offset = 0L;
                controller.maxDuration = 2147483647L;
            }
        }
    }

    /**
     * Releases the audio extractor, audio decoder and AudioTrack, setting each field to null so a
     * repeated call skips it.
     */
    public static void releaseAudio(Mp4InputProcessor processor) {
        MediaExtractor extractor = processor.audioExtractor;
        if (extractor != null) {
            extractor.release();
            processor.audioExtractor = null;
        }
        BaseProcessor decoder = processor.audioDecoder;
        if (decoder != null) {
            decoder.processorStop();
            processor.audioDecoder = null;
        }
        AudioTrack track = processor.audioTrack;
        if (track != null) {
            // stop throws IllegalStateException on a track that was never initialized; it is only
            // printed so release still runs.
            try {
                track.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            processor.audioTrack.release();
            processor.audioTrack = null;
        }
    }

    public static MediaExtractor getAudioExtractor(Mp4InputProcessor processor) {
        return processor.audioExtractor;
    }

    /**
     * Opens the audio track of sourceUri in its own extractor, creates the audio decoder once and
     * starts the reading runnable on readerThread. A data-source failure reports error -3 but
     * setup continues.
     */
    public static void startVideoReader(Mp4InputProcessor processor) {
        if (processor.sourceUri != null) {
            if (processor.audioExtractor == null) {
                processor.audioExtractor = new MediaExtractor();
            }

            processor.audioEnded = false;
            String codecName = null;

            try {
                processor.audioExtractor.setDataSource(AppGlobals.application.getApplicationContext(), processor.sourceUri, null);
            } catch (IOException e) {
                e.printStackTrace();
                Processor$InfoListener infoListener = processor.mInfoListener;
                if (infoListener != null) {
                    infoListener.onProcessorError(-3, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
                }
            }

            if (processor.audioDecoder == null) {
                MediaFormat audioFormat = processor.trackInfo.audioFormat;
                String mimeType = audioFormat.getString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                // A temporary MediaCodec is created only to read the decoder name for the MIME
                // type and is then released; if this fails the name stays null.
                // trackInfo.audioFormat must be set.
                try {
                    MediaCodec codec = MediaCodec.createDecoderByType(mimeType);
                    codecName = codec.getCodecInfo().getName();
                    codec.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AudioEncoderProcessor decoder = new AudioEncoderProcessor(codecName, processor.state);
                decoder.format = audioFormat;
                processor.audioDecoder = decoder;
                decoder.addFrameListener(new Mp4InputProcessor$7(processor));
                // The decoder asks this processor before passing frames on, so shouldDropFrame
                // applies to decoded audio.
                processor.audioDecoder.setFrameDropping(processor);
            }

            Mp4InputProcessor$8 readerTask = new Mp4InputProcessor$8(processor);
            String threadName = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            processor.readerThread = new PriorityThread(readerTask, threadName);
            processor.readerThread.setThreadPriority(0);
            processor.readerThread.start();
        }
    }

    /**
     * Same setup for the video track: the decoder renders to the renderer's surface, and
     * VideoReaderRunnable runs on videoThread. A data-source failure is reported as -3 without
     * stopping setup.
     */
    public static void startVideoDecoder(Mp4InputProcessor processor) {
        if (processor.sourceUri != null) {
            if (processor.videoExtractor == null) {
                processor.videoExtractor = new MediaExtractor();
            }

            processor.videoEnded = false;
            String codecName = null;

            try {
                processor.videoExtractor.setDataSource(AppGlobals.application.getApplicationContext(), processor.sourceUri, null);
            } catch (IOException e) {
                e.printStackTrace();
                Processor$InfoListener infoListener = processor.mInfoListener;
                if (infoListener != null) {
                    infoListener.onProcessorError(-3, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
                }
            }

            VideoDecoder currentDecoder = processor.videoDecoder;
            RecordPauseController controller = processor.state;

            if (currentDecoder == null) {
                MediaFormat videoFormat = processor.trackInfo.videoFormat;
                Surface surface = processor.renderer.surface;
                String mimeType = videoFormat.getString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                try {
                    MediaCodec codec = MediaCodec.createDecoderByType(mimeType);
                    codecName = codec.getCodecInfo().getName();
                    codec.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                VideoDecoder decoder = new VideoDecoder(codecName, controller);
                decoder.format = videoFormat;
                decoder.surface = surface;
                decoder.ended = false;
                decoder.inputProcessor = processor;
                processor.videoDecoder = decoder;
                decoder.renderer = processor.renderer;
                decoder.listener = new Mp4InputProcessor$9(processor);
                processor.videoDecoder.setFrameDropping(processor);
            }

            // The start and end marks are reset on every start, including when an existing decoder
            // is reused.
            controller.startMark = -1L;
            controller.endMark = -1L;

            VideoReaderRunnable decodeTask = new VideoReaderRunnable(processor);
            String threadName = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            processor.videoThread = new PriorityThread(decodeTask, threadName);
            processor.videoThread.setThreadPriority(0);
            processor.videoThread.start();
        }
    }

    /**
     * Audio counterpart of prepareSeek: under timerLock it seeks the audio extractor to
     * state.offset and flushes the audio decoder, so both extractor and decoder must exist.
     */
    public static void resetPlayback(Mp4InputProcessor processor) {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Log.getStackTraceString(new Throwable());
        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));

        synchronized (processor.state.timerLock) {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            // Clears the dropping flag set by a video seek that already ran, or requests a drain
            // until the video seek runs; when both sides have run, both flags end up false.
            if (processor.dropping) {
                processor.dropping = false;
            } else {
                processor.drainRequested = true;
            }

            if (processor.state.isFlagSet()) {
                processor.pendingSeekUs = -1L;
                processor.syncTimeUs = -1L;
            }

            // Mode 0 seeks to the sync sample at or before state.offset.
            processor.audioExtractor.seekTo(processor.state.offset, 0);
            processor.audioDecoder.flush();
        }

        processor.state.notifyIfWaiting();
    }

    public static boolean isReady(Mp4InputProcessor processor) {
        return processor.ready;
    }

    public static boolean isDropping(Mp4InputProcessor processor) {
        return processor.dropping;
    }

    public static void clearDropping(Mp4InputProcessor processor) {
        processor.dropping = false;
    }

    public static long getSeekTarget(Mp4InputProcessor processor) {
        return processor.seekTarget;
    }

    public static VideoDecoder getVideoDecoder(Mp4InputProcessor processor) {
        return processor.videoDecoder;
    }

    public static void setSeeking(Mp4InputProcessor processor, boolean seeking) {
        processor.seeking = seeking;
    }

    /**
     * Reports the end of stream only when a listener is attached, and reports it from a background
     * task.
     */
    public static void notifyEndOfStream(Mp4InputProcessor processor) {
        if (processor.mInfoListener != null) {
            BackgroundTasks.runInThreadWithPriority(new Mp4InputProcessor$4(processor), StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        }
    }

    /**
     * loopActive is cleared only when a video extractor existed, which ends loops that poll
     * isRunning.
     */
    public static void releaseDecoders(Mp4InputProcessor processor) {
        if (processor.videoExtractor != null) {
            processor.loopActive = false;
            processor.videoExtractor.release();
            processor.videoExtractor = null;
        }

        if (processor.videoDecoder != null) {
            processor.videoDecoder.processorStop();
            processor.videoDecoder = null;
        }
    }

    public static boolean isSeeking(Mp4InputProcessor processor) {
        return processor.seeking;
    }

    public static boolean isFlushing(Mp4InputProcessor processor) {
        return processor.flushing;
    }

    /**
     * Shared video seek used by seekToSyncFrame and seekInternal. Under timerLock it records the
     * target in state.minDelay, seeks to the previous sync sample, optionally flushes the decoder,
     * drops queued frames, optionally resets the renderer on its GL thread, and zeroes
     * lastVideoPts.
     */
    public final void seekWithFlush(long positionUs, boolean resetRenderer, boolean flushDecoder) {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Thread.currentThread().getId();
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Thread.currentThread().getId();
        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));
        synchronized (this.state.timerLock) {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            this.state.minDelay = positionUs;
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            this.videoExtractor.seekTo(positionUs, 0);
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            this.videoExtractor.getSampleTime();
            if (flushDecoder) {
                this.videoDecoder.flush();
            }
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            this.frameQueue.toString();
            this.frameQueue.clear();
            if (resetRenderer) {
                GLRecordRenderer renderer = this.renderer;
                renderer.runOnGlThread(new GLRenderer$5(renderer));
            }
            this.lastVideoPts = 0L;
        }
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Thread.currentThread().getId();
        com.google.android.datatransport.runtime.a_2.v("", "", StringDecryptor.decrypt("", ""));
    }

    /**
     * Runs none of the default constructor's setup, so state, frameQueue, the locks' owners and
     * every sentinel keep Java defaults (null, false, 0).
     */
    public Mp4InputProcessor(int type) {
        super(type);
    }
}
