/*
 * Reads encoded samples from a MediaExtractor on a dedicated worker thread and passes each one to
 * the BaseProcessor frame listeners as a MediaFrame marked audio or video. onStart starts the
 * thread and blocks until configureTracks has selected tracks, sized the sample buffer and sought
 * to the delegate's start time. The worker loop shares stopRequested, seekRequested and seekPts
 * with other threads, and asks the Delegate whether to advance, where to stop and whether to loop.
 * onStop signals the worker, joins it, then replaces the extractor with a new one.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Process;

import app.media.frame.MediaFrame;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import app.crypto6.StringFogDecryptor;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaExtractorProcessor extends BaseProcessor {

    /**
     * Hooks that steer the worker loop: start and end times bound playback, shouldAdvance pauses
     * reading, cycle decides whether to loop after the last sample, getBufferSize supplies a
     * fallback buffer size, and onPrepared and onSeekReady are called on the worker thread.
     */
    public interface Delegate {
        boolean cycle();

        /**
         * Consulted only when no selected track reported a positive size; a result of zero or less
         * leaves the 65536-byte default in force.
         */
        int getBufferSize(MediaFormat audioFormat, MediaFormat videoFormat);

        /**
         * A sample whose time is greater than this is handled like the end of the data.
         */
        long getEndTimestampUs();

        long getStartTimestampUs();

        void onPrepared(MediaFormat audioFormat, MediaFormat videoFormat);

        /**
         * Receives the requested time and the time of the sample the extractor landed on, which
         * can differ because the seek snaps to a sync sample.
         */
        void onSeekReady(long seekTimeUs, long sampleTimeUs);

        boolean shouldAdvance();
    }

    /**
     * Plays the whole input once from time zero: never pauses, never loops and offers no buffer
     * size.
     */
    private static final class DefaultDelegate implements Delegate {
        @Override
        public long getStartTimestampUs() {
            return 0;
        }

        @Override
        public long getEndTimestampUs() {
            return Long.MAX_VALUE;
        }

        @Override
        public int getBufferSize(MediaFormat audioFormat, MediaFormat videoFormat) {
            return 0;
        }

        @Override
        public boolean shouldAdvance() {
            return true;
        }

        @Override
        public void onPrepared(MediaFormat audioFormat, MediaFormat videoFormat) {
        }

        @Override
        public void onSeekReady(long seekTimeUs, long sampleTimeUs) {
        }

        @Override
        public boolean cycle() {
            return false;
        }
    }

    public static final Delegate DEFAULT_DELEGATE = new DefaultDelegate();

    public final Delegate delegate;
    /**
     * Read at the top of each loop pass, so the worker stops between samples rather than during a
     * read.
     */
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * Consumed by compareAndSet on the worker, which then reads seekPts, so seekPts must be set
     * before this flag is raised.
     */
    public final AtomicBoolean seekRequested = new AtomicBoolean(false);
    /**
     * One MediaFrame reused for every sample; each listener call receives this same object,
     * refilled for the next sample.
     */
    public final MediaFrame bufferPool = new MediaFrame();

    public MediaExtractorProcessor(Delegate delegate) {
        super(5);
        this.delegate = delegate;
    }

    public MediaExtractorProcessor() {
        this(DEFAULT_DELEGATE);
    }

    /**
     * lock and readyFlag form the handshake that keeps onStart waiting until configureTracks has
     * finished on the worker.
     */
    public final Object lock = new Object();
    public boolean readyFlag = false;
    public final Runnable extractRunnable = new Runnable() {
        @Override
        public void run() {
            // Setup runs under the lock, and onStart holds the lock from before the thread starts
            // until wait releases it, so this notify cannot fire before onStart is waiting.
            synchronized (lock) {
                configureTracks(MediaExtractorProcessor.this);
                readyFlag = true;
                lock.notify();
            }
            delegate.onPrepared(audioFormat, videoFormat);
            while (true) {
                if (stopRequested.get()) {
                    break;
                }
                // A pending seek is served even while shouldAdvance is false, and the sample it
                // lands on is read in the same pass.
                if (seekRequested.compareAndSet(true, false)) {
                    // Seek mode: 2 closest sync, 1 next sync, 0 previous sync
                    extractor.seekTo(seekPts, (lastPts == 0) != false ? 2 : (lastPts > 0 ? 1 : 0));
                    delegate.onSeekReady(seekPts, extractor.getSampleTime());
                } else if (!delegate.shouldAdvance()) {
                    try {
                        Thread.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                long sampleTime = extractor.getSampleTime();
                // A negative sample time means the extractor has no more samples; that and a time
                // past the delegate's end both lead to the loop-or-finish branches below.
                if (sampleTime >= 0 && sampleTime <= delegate.getEndTimestampUs()) {
                    sampleBuffer.clear();
                    int sampleData = -1;
                    boolean flag = true;
                    // Grow the buffer until the sample fits, up to 16 MiB
                    while (flag) {
                        try {
                            sampleData = extractor.readSampleData(sampleBuffer, 0);
                            flag = false;
                        } catch (IllegalArgumentException ignored) {
                        }
                        // readSampleData throws IllegalArgumentException when the buffer is too
                        // small, so each failure doubles capacity; from 65536 the tries run
                        // 131072, 262144 and so on to 33554432, and the loop gives up only after a
                        // failure with capacity above 16777216, leaving sampleData at -1.
                        if (flag) {
                            if (sampleBuffer.capacity() > 16777216) {
                                break;
                            } else {
                                sampleBuffer = ByteBuffer.allocate(sampleBuffer.capacity() * 2);
                            }
                        }
                    }
                    if (sampleData >= 0) {
                        // The limit covers only the bytes just read, so readFrom sees exactly one
                        // sample.
                        sampleBuffer.position(0).limit(sampleData);
                        bufferPool.readFrom(sampleBuffer);
                        MediaFrame frame = bufferPool;
                        // Extractor times are in microseconds; multiplying by 1000 gives
                        // nanoseconds, so 40000 becomes 40000000.
                        frame.timestamp = sampleTime * 1000;
                        // Any sample not from the audio track is marked video.
                        if (extractor.getSampleTrackIndex() == audioTrackIndex) {
                            frame.streamType = Frame.StreamType.AUDIO;
                            frame.format = audioFormat;
                        } else {
                            MediaFrame frame2 = bufferPool;
                            frame2.streamType = Frame.StreamType.VIDEO;
                            frame2.format = videoFormat;
                            // Bit 1 of the sample flags marks a sync sample; it is copied into
                            // frame flag 1 only for video frames.
                            frame2.setFlag(1, (extractor.getSampleFlags() & 1) != 0);
                        }
                        StringFogDecryptor.decryptPair(LiveStringUtils.concat("", "",
                                StringDecryptor.decrypt("", ""),
                                "", ""),
                                StringDecryptor.decrypt("", ""));
                        frame = bufferPool;
                        long timestampNs = frame.timestamp;

                        notifyFrameListeners(frame);
                    }
                    // Runs even when the read failed, so a sample that never fit is dropped
                    // instead of retried forever.
                    extractor.advance();
                } else if (!delegate.cycle()) {
                    // FrameData.DEFAULT_FRAME is sent on both exits, here at the end of data and
                    // after the loop when a stop was requested, so listeners see the stream end
                    // either way.
                    notifyFrameListeners(FrameData.DEFAULT_FRAME);
                    return;
                } else {
                    // Cycling rewinds to the start time with mode 0, previous sync, and the next
                    // pass resumes reading from there.
                    extractor.seekTo(delegate.getStartTimestampUs(), 0);
                }
            }
            notifyFrameListeners(FrameData.DEFAULT_FRAME);
        }
    };

    public PriorityThread extractThread;
    public MediaExtractor extractor = new MediaExtractor();

    public int videoTrackIndex, audioTrackIndex;
    public long videoDurationUs, audioDurationUs;
    public long seekPts;
    public MediaFormat videoFormat, audioFormat;
    public ByteBuffer sampleBuffer;
    public int lastPts;

    /**
     * 从MediaExtractor获取视频、音频相关信息
     * 获取最大的采样缓冲区
     * 获取视频时长，语音时长
     */
    public static void configureTracks(MediaExtractorProcessor mediaExtractorProcessor) {

        int trackCount = mediaExtractorProcessor.extractor.getTrackCount();
        // Indices, formats and durations are reset to -1 or null first, so an input lacking a
        // track leaves that track marked absent.
        mediaExtractorProcessor.videoTrackIndex = mediaExtractorProcessor.audioTrackIndex = -1;
        mediaExtractorProcessor.videoFormat = null;
        mediaExtractorProcessor.audioFormat = null;
        mediaExtractorProcessor.videoDurationUs = mediaExtractorProcessor.audioDurationUs = -1;

        int bufferSize = 0;

        // Only the first track of each kind is selected, because later ones fail the index >= 0
        // checks; the size from the optional integer key feeds bufferSize only for selected
        // tracks.
        for (int index = 0; index < trackCount; index++) {
            MediaFormat mediaFormat = mediaExtractorProcessor.extractor.getTrackFormat(index);
            String mineType = mediaFormat.getString(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toLowerCase();
            int size = 0;
            if(mediaFormat.containsKey(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))){
               size = mediaFormat.getInteger(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            }
            // The else branch takes the first track whose lowercased type string starts with this
            // prefix as video; any other track falls through to the second prefix test for audio.
            if (!mineType.startsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || mediaExtractorProcessor.videoTrackIndex >= 0) {
                if (!mineType.startsWith(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || mediaExtractorProcessor.audioTrackIndex >= 0) continue;

                mediaExtractorProcessor.audioFormat = mediaFormat;
                mediaExtractorProcessor.audioTrackIndex = index;
                mediaExtractorProcessor.extractor.selectTrack(index);

                bufferSize = Math.max(bufferSize, size);

                // A missing duration key leaves -1, which triggers the full scan below.
                mediaExtractorProcessor.audioDurationUs = mediaExtractorProcessor.audioFormat.containsKey(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? mediaExtractorProcessor.audioFormat.getLong(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : -1;
            } else {

                mediaExtractorProcessor.videoFormat = mediaFormat;
                mediaExtractorProcessor.videoTrackIndex = index;
                mediaExtractorProcessor.extractor.selectTrack(index);

                bufferSize = Math.max(bufferSize, size);

                mediaExtractorProcessor.videoDurationUs = mediaExtractorProcessor.videoFormat.containsKey(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? mediaExtractorProcessor.videoFormat.getLong(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : -1;
            }
        }

        int maxBufferSize;
        Delegate frameProcessor = mediaExtractorProcessor.delegate;
        // Size order: largest size reported by a selected track, then a positive delegate value,
        // then 65536; tracks reporting none with DEFAULT_DELEGATE returning 0 give a 65536-byte
        // buffer.
        if (bufferSize <= 0 && (maxBufferSize = frameProcessor.getBufferSize(mediaExtractorProcessor.audioFormat, mediaExtractorProcessor.videoFormat)) > 0) {

            bufferSize = maxBufferSize;
        }
        if (bufferSize <= 0) {

            bufferSize = 65536;
        }
        mediaExtractorProcessor.sampleBuffer = ByteBuffer.allocate(bufferSize);
        if ((mediaExtractorProcessor.audioTrackIndex >= 0 && mediaExtractorProcessor.audioDurationUs < 0) || (mediaExtractorProcessor.videoTrackIndex >= 0 && mediaExtractorProcessor.videoDurationUs < 0)) {

            // 时长未知时遍历全部采样，取各轨道最大时间戳
            mediaExtractorProcessor.extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            int trackId;
            long sampleTime;
            long audioEndTime = -1;
            long videoEndTime = -1;
            // getSampleTrackIndex returns -1 once samples run out, which ends the scan; each
            // sample not from the audio track counts toward videoEndTime.
            while ((trackId = mediaExtractorProcessor.extractor.getSampleTrackIndex()) >= 0 && (sampleTime = mediaExtractorProcessor.extractor.getSampleTime()) >= 0) {

                if (trackId == mediaExtractorProcessor.audioTrackIndex) {

                    audioEndTime = Math.max(audioEndTime, sampleTime);
                } else {

                    videoEndTime = Math.max(videoEndTime, sampleTime);
                }
                mediaExtractorProcessor.extractor.advance();
            }
            mediaExtractorProcessor.extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            // Only durations still unknown are taken from the scan; a selected track with no
            // samples keeps -1.
            if (mediaExtractorProcessor.audioTrackIndex >= 0 && mediaExtractorProcessor.audioDurationUs < 0) {

                mediaExtractorProcessor.audioDurationUs = audioEndTime;
            }
            if (mediaExtractorProcessor.videoTrackIndex >= 0 && mediaExtractorProcessor.videoDurationUs < 0) {

                mediaExtractorProcessor.videoDurationUs = videoEndTime;
            }
        }
        // Leaves the extractor at the sync sample at or before the delegate's start time, so the
        // first samples read can be earlier than that time.
        mediaExtractorProcessor.extractor.seekTo(frameProcessor.getStartTimestampUs(), MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
    }

    @Override
    public final void onStart() {
        // Cleared before the thread starts so a stop from an earlier run does not end the new loop
        // at once.
        stopRequested.set(false);
        extractThread = new PriorityThread(extractRunnable, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        extractThread.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        // The lock is taken before start so the worker blocks at its synchronized block until wait
        // releases the lock, which keeps its notify from arriving before the wait.
        synchronized (lock){
            readyFlag = false;
            extractThread.start();
            if(!readyFlag){
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached after the worker has set the formats, track indices and sampleBuffer.
        super.onStart();
    }

    @Override
    public final void onStop() {
        stopRequested.set(true);
        if(extractThread != null){
            try {
                // join waits until the worker sees stopRequested at the top of its loop and exits,
                // so the extractor is not released while a read is in progress.
                extractThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            extractThread = null;
        }
        // The released extractor is replaced by a new MediaExtractor, so the field never holds a
        // released instance.
        extractor.release();
        extractor = new MediaExtractor();
        super.onStop();
    }
}
