/*
 * Writes the encoded video and audio frames of one recording section into an MP4 through
 * MediaMuxer, or in mode 0 writes the audio bytes to a separate file. Producers call addVideoFrame
 * and addAudioFrame, which put frames into per-track priority queues ordered by timestamp. A
 * VideoDrainRunnable and an AudioDrainRunnable, started by startRecordVideo and startRecordAudio
 * on the caller's executor, empty those queues. Each drain thread adds its track from the first
 * frame's format, and the muxer starts only once both track indexes are non-negative. Flags
 * guarded by mLock coordinate start and release, an optional two-party barrier keeps the tracks in
 * step, and the drain thread that finishes last stops and releases the muxer.
 */
package com.ralviria.recordlib.service.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;

import base.app.util.context.AppContextHolder;

import com.app.appmultilibrary.audio.APPSoundTouch;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.MediaSection;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;
import com.ralviria.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.util.BaseMediaHelper;
import com.ralviria.recordlib.service.util.LogHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Built through Builder, with one instance per section; after release the listener is told about
 * indexOfSection minus one.
 */
public class RecorderTask {
    public static final String TAG = RecorderTask.class.getName();
    /**
     * Main code sent with every report to AppContextHolder.report; the error enum's ordinal is
     * sent as the sub-code.
     */
    public static final int BUG_MAIN_CODE_300 = 300;
    /**
     * Sentinel for the start timestamps; compareAndSet replaces it with the first written frame's
     * timestamp, which then becomes time zero for that track.
     */
    public static final int DEFAULT_INIT_TIME = -1;
    /**
     * Upper bound in milliseconds for each barrier wait; after it the waiting thread gives up and
     * writes its frame anyway.
     */
    public static final int SYNC_TIMEOUT = 500; //ms

    /**
     * Guards the draining flags, the track resets, and muxer start and release, so each check and
     * its update happen as one step across both drain threads.
     */
    public final Object mLock = new Object();
    /**
     * Held while a drain thread sets its EOS flag and stopRecorder checks both flags.
     */
    public final Object mEosLock = new Object();

    /**
     * Created lazily by needSync() with two parties, one for each drain thread.
     */
    public volatile CyclicBarrier mSyncBarrier = null;
    public MediaMuxer mMediaMuxer;
    /**
     * 0 writes audio to a raw file while the muxer holds only video; 1 and 2 mux audio through
     * drainAudio; any other value writes no audio.
     */
    public int mMode;
    public int mFrom = 0;
    public int indexOfSection = 0;
    /**
     * When true, the drain threads meet at mSyncBarrier so neither track runs far ahead of the
     * other.
     */
    public boolean mNeedSync = false;
    public BaseProcessor mRecorder;
    public com.ralviria.recordlib.service.core.ShortVideoRecorder.OnVideoListener mListener;
    public VideoDrainRunnable mVideoRunnable;
    public AudioDrainRunnable mAudioRunnable;
    public MediaSection mMediaSection;
    public BaseMediaHelper.EditVideoInfo mEditVideoInfo;

    public volatile boolean isInitialized = false;
    public volatile boolean isMuxerStart = false;
    public volatile boolean isAudioDraining = false;
    public volatile boolean isVideoDraining = false;
    public volatile boolean isVideoEosReceived = false;
    public volatile boolean isAudioEosReceived = false;
    /**
     * Stays -1 until addTrack succeeds and is set back to -1 by cleanup; in mode 0, init() presets
     * the audio index to 0.
     */
    public volatile int mVideoTrackIndex = -1;
    public volatile int mAudioTrackIndex = -1;

    /**
     * Orders frames by ascending timestamp, so each queue yields its earliest frame first; null
     * frames and equal timestamps compare as equal.
     */
    public Comparator<Frame> mFrameComparator = new Comparator<Frame>() {
        @Override
        public int compare(Frame frame, Frame frame2) {
            if (frame != null && frame2 != null) {
                if (frame.timeStamp() < frame2.timeStamp()) {
                    return -1;
                } else if (frame.timeStamp() > frame2.timeStamp()) {
                    return 1;
                }
            }
            return 0;
        }
    };

    /**
     * Consumer of the video queue on an executor thread; it counts written frames and records the
     * PTS range and the wall-clock range in the MediaSection.
     */
    public class VideoDrainRunnable implements Runnable {

        public Thread thread;

        public PriorityBlockingQueue<Frame> frameQueue;
        public MediaSection mediaSection;
        /**
         * Cleared by stop(); the loop still writes frames that were already queued before it
         * exits.
         */
        public AtomicBoolean running = new AtomicBoolean(true);
        public AtomicLong startTimestamp = new AtomicLong(DEFAULT_INIT_TIME);
        /**
         * Incremented from outside through countVideoProcessFrame and only logged here.
         */
        public AtomicLong processedFrames = new AtomicLong(0);
        public AtomicLong writtenFrames = new AtomicLong(0);
        /**
         * True before run starts as well as after it ends, so isFinished treats a runnable that
         * has not started yet as done.
         */
        public volatile boolean finished = true;

        /**
         * Records whether a real sample reached the muxer; if none did, cleanup writes a dummy
         * sample.
         */
        public boolean wroteVideo = false;
        public boolean dummyWritten = false;

        public VideoDrainRunnable(MediaSection mediaSection) {
            this.mediaSection = mediaSection;
            frameQueue = new PriorityBlockingQueue<>(10, mFrameComparator);
        }

        /**
         * drain video to muxer
         */
        public final void drainVideo() {
            // Marks the video track active before any frame arrives. The audio loop reads this
            // flag to decide whether to keep waiting for the muxer and whether to sync, and
            // releaseMuxer holds off until it is false again.
            synchronized (mLock) {
                isVideoDraining = true;
            }
            // Keeps running after stop() until the queue is empty; while the queue is empty it
            // checks again every 50 ms.
            while ((running.get()) || frameQueue.size() > 0) {
                if (frameQueue.size() <= 0) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                // The first frame supplies the track format. If addTrack throws, that head frame
                // is discarded and the error is reported; the index stays -1, so the next frame
                // retries.
                if (mVideoTrackIndex < 0) {
                    EncodedFrame peekMediaData = (EncodedFrame) frameQueue.peek();
                    if (peekMediaData == null) {
                        continue;
                    }
                    MediaFormat format = peekMediaData.format();
                    try {
                        mVideoTrackIndex = mMediaMuxer.addTrack(format);
                    } catch (Exception e) {
                        e.printStackTrace();
                        frameQueue.poll();
                        reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_ADD_TRACK_ERROR, "video add track", e);
                    }
                    // startMuxer only starts the muxer once the audio index is also non-negative,
                    // either because audio added its track or because mode 0 preset it.
                    if (!isMuxerStart && mVideoTrackIndex >= 0) {
                        startMuxer();
                    }
                }
                // Waits in 10 ms steps for the audio track; once stopped and with no audio drain
                // active, it exits instead of waiting.
                if (!isMuxerStart) {
                    if (!running.get() && !isAudioDraining) {
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                EncodedFrame frame = (EncodedFrame) frameQueue.remove();
                if (frame == null) {
                    continue;
                }
                // Codec-config frames are not written as samples; their format already reached the
                // muxer through addTrack.
                if (frame.isCSD()) {
                    continue;
                }
                // check end of stream
                if (frame.isEOS()) {
                    // Setting the flag under mEosLock lets stopRecorder see both flags
                    // consistently; the loop then exits, and any frames still queued are dropped
                    // by cleanup.
                    synchronized (mEosLock) {
                        isVideoEosReceived = true;
                        stopRecorder();
                    }
                    break;
                }
                //音频同步视频完成，才可输出
                if (needSync() && isAudioDraining) {
                    // Each video frame waits up to SYNC_TIMEOUT for the audio side; an interrupt,
                    // a broken barrier or a timeout is only printed, and the frame is still
                    // written.
                    try {
                        mSyncBarrier.await(SYNC_TIMEOUT, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (BrokenBarrierException e) {
                        e.printStackTrace();
                    } catch (TimeoutException e) {
                        e.printStackTrace();
                    }
                }
                // The first written frame fixes the origin, so this track starts at presentation
                // time 0.
                startTimestamp.compareAndSet(DEFAULT_INIT_TIME, frame.timeStamp());
                ByteBuffer buffer = ByteBuffer.wrap(frame.data());
                buffer.position(0);
                buffer.limit(frame.dataSize());
                // The offset from the origin is divided by 1000 before it goes into BufferInfo,
                // whose presentation time is in microseconds; an offset of 33,000,000 becomes
                // 33,000. SoundUtil then scales it by the section's record speed.
                long timestamp = (frame.timeStamp() - startTimestamp.get()) / 1000;
                timestamp = SoundUtil.toSpeedVideo(timestamp, mediaSection.getRecConfig().getRecRate().speed);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                info.set(0, frame.dataSize(), timestamp, frame.dataFlag());
                // The adjusted time is stored times 1000, so video PTS in the section are kept on
                // the frame timestamp scale; the audio side stores raw frame timestamps instead.
                mediaSection.getVideoEndPts().set(1000 * timestamp);
                mediaSection.getVideoStartPts().compareAndSet(-1, 1000 * timestamp);
                // Wall-clock nanoseconds of the latest write and, through compareAndSet from -1,
                // of the first write.
                mediaSection.getVideoEndTs().set(Frame.currentTimeStampNanos());
                mediaSection.getVideoStartTs().compareAndSet(-1, Frame.currentTimeStampNanos());
                try {
                    // A write failure is reported for that frame only, and the loop moves on to
                    // the next frame.
                    mMediaMuxer.writeSampleData(mVideoTrackIndex, buffer, info);
                    wroteVideo = true;
                    writtenFrames.incrementAndGet();
                } catch (Exception e) {
                    e.printStackTrace();
                    reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_WRITE_ERROR,
                            "video ts : " + timestamp + ", size : " + frame.dataSize() + ", flag : " + frame.dataFlag(), e);
                }
            }
            // cleanup must come first because it clears isVideoDraining, and releaseMuxer only
            // releases once both draining flags are false.
            cleanup();
            releaseMuxer();
        }

        /**
         * Acts only when the muxer has started, the video track exists and no real frame was
         * written. It writes 256 zero bytes at time 0 flagged as a key frame, so the track holds a
         * sample, and it sets dummyWritten, which makes run() delete the MP4.
         */
        public final void writeDummyVideo() {
            if (isMuxerStart && mVideoTrackIndex >= 0 && !wroteVideo) {
                LogHelper.d(TAG, "no video data");
                byte data[] = new byte[256];
                ByteBuffer buffer = ByteBuffer.wrap(data, 0, 256);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                info.set(0, 256, 0, MediaCodec.BUFFER_FLAG_KEY_FRAME);
                try {
                    mMediaMuxer.writeSampleData(mVideoTrackIndex, buffer, info);
                    dummyWritten = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_WRITE_ERROR, "no video data writeSampleData", e);
                }
            }
        }

        /**
         * Drops unconsumed frames, then under mLock writes the dummy sample if one is needed and
         * resets the track index and flags so a later section starts from -1.
         */
        public final void cleanup() {
            frameQueue.clear();
            synchronized (mLock) {
                writeDummyVideo();
                mVideoTrackIndex = -1;
                wroteVideo = false;
                isVideoDraining = false;
                // 重置同步信息，避免影响后续流程
                if (needSync()) {
                    mSyncBarrier.reset();
                }
            }

        }

        /**
         * Only signals the loop; drainVideo still writes the frames already queued before it
         * returns.
         */
        public void stop() {
            LogHelper.d(TAG, "VideoDrainRunnable stop");
            running.set(false);
        }

        @Override
        public void run() {
            // Stored so that interruptTask can interrupt this thread; the field is null until run
            // starts.
            thread = Thread.currentThread();
            finished = false;

            drainVideo();
            //set media section, public setEndTs
            if (mediaSection != null) {
                // A section whose only video sample is the dummy has its MP4 deleted and its path
                // set to empty, so callers see no file for it.
                if (dummyWritten) {
                    String mp4Path = mediaSection.getMp4Path();
                    if (!TextUtils.isEmpty(mp4Path)) {
                        try {
                            File file = new File(mp4Path);
                            file.delete();
                            mediaSection.setMp4Path("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The audio run sets the same section end timestamp, so whichever runnable
                // finishes last sets the value that stays.
                mediaSection.getEndTs().getAndSet(Frame.currentTimeStampNanos());
                mediaSection.getVideoWrittenNum().getAndSet(writtenFrames.get());
                LogHelper.d(TAG, new StringBuilder()
                        .append("video start pts : ")
                        .append(mediaSection.getVideoStartPts().get())
                        .append("ns")
                        .append(", video end pts : ")
                        .append(mediaSection.getVideoEndPts().get())
                        .append("ns\n")
                        .append("video start local ts : ")
                        .append(mediaSection.getVideoStartTs().get())
                        .append("ns")
                        .append(", video end local ts : ")
                        .append(mediaSection.getVideoEndTs().get())
                        .append("ns\n")
                        .append("video processed frame : ")
                        .append(processedFrames.get())
                        .append(", video write frame num : ")
                        .append(writtenFrames)
                        .toString());
            }
            finished = true;
        }
    }

    /**
     * Consumer of the audio queue. In mode 0 it writes the bytes to the section's audio file, with
     * or without the sound-touch speed processor; in modes 1 and 2 it muxes them through
     * drainAudio.
     */
    public class AudioDrainRunnable implements Runnable {

        public Thread thread;
        public PriorityBlockingQueue<Frame> frameQueue;
        public FileOutputStream outputStream;

        public MediaSection mediaSection;
        public AtomicBoolean running = new AtomicBoolean(true);
        public AtomicLong startTimestamp = new AtomicLong(DEFAULT_INIT_TIME);
        public AtomicLong processedFrames = new AtomicLong(0);
        public AtomicLong writtenFrames = new AtomicLong(0);
        public volatile boolean finished = true;

        public boolean wroteAudio = false;
        /**
         * Audio frames left before the next barrier wait; it is refilled from defaultSyncCount
         * after each wait.
         */
        public int remainingSyncCount;
        public int defaultSyncCount = 3;
        public APPSoundTouch soundTouch;
        /**
         * Highest output timestamp so far; any frame that falls below it is skipped, so the audio
         * track never goes backwards.
         */
        public long lastTimestamp;

        public AudioDrainRunnable(MediaSection mediaSection) {
            this.mediaSection = mediaSection;
            frameQueue = new PriorityBlockingQueue<>(10, mFrameComparator);
            // Derives the frames-per-wait count from the edit info as durationMs times 43 divided
            // by 1000, then divided by writtenVideoNum and rounded. For example, 10,000 ms and 100
            // video frames give 430 / 100 = 4.3, which rounds to 4. If either value is not
            // positive, the count stays 3.
            if (mEditVideoInfo != null) {
                float audioDuration = mEditVideoInfo.durationMs * 43L / 1000.0f;
                long videoNum = mEditVideoInfo.writtenVideoNum;
                if (audioDuration > 0 && videoNum > 0) {
                    defaultSyncCount = Math.round(audioDuration / videoNum);
                }
            }
            remainingSyncCount = defaultSyncCount;
        }

        /**
         * drain audio to muxer
         */
        public final void drainAudio() {
            // Marks audio active; the video loop reads this flag for its exit and sync checks, and
            // releaseMuxer waits until it is cleared.
            synchronized (mLock) {
                isAudioDraining = true;
            }
            while ((running.get()) || frameQueue.size() > 0) {
                // Also waits while no muxer exists, so audio can start before startRecordVideo
                // creates one; interrupts during the sleep are ignored.
                if (frameQueue.size() <= 0 || mMediaMuxer == null) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException ie) {
                        // keep waiting for frames
                    }
                    continue;
                }
                // Same track logic as video: on an addTrack failure the head frame is dropped and
                // the next frame retries.
                if (mAudioTrackIndex < 0) {
                    EncodedFrame peekMediaData = (EncodedFrame) frameQueue.peek();
                    if (peekMediaData == null) {
                        continue;
                    }
                    MediaFormat format = peekMediaData.format();
                    try {
                        mAudioTrackIndex = mMediaMuxer.addTrack(format);
                    } catch (Exception e) {
                        e.printStackTrace();
                        frameQueue.poll();
                        reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_ADD_TRACK_ERROR, "audio add track", e);
                    }
                    if (!isMuxerStart && mAudioTrackIndex >= 0) {
                        startMuxer();
                    }
                }
                // Waits in 10 ms steps for the video track; once stopped and with no video drain
                // active, it exits instead of waiting.
                if (!isMuxerStart) {
                    if (!running.get() && !isVideoDraining) {
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException ie) {
                        // keep waiting for the muxer
                    }
                    continue;
                }
                EncodedFrame frame = (EncodedFrame) frameQueue.remove();
                if (frame == null) {
                    continue;
                }

                if (frame.isCSD()) {
                    continue;
                }

                // check end of stream
                if (frame.isEOS()) {
                    // Only when both EOS flags are set does stopRecorder stop the processor.
                    synchronized (mEosLock) {
                        isAudioEosReceived = true;
                        stopRecorder();
                    }
                    break;
                }
                //视频同步音频完成，才可输出
                if (needSync() && isVideoDraining) {
                    // Audio waits only once every defaultSyncCount frames. With a count of 3, the
                    // counter goes 3 to 2 to 1 to 0 over three frames written without waiting. The
                    // fourth frame finds 0, waits, resets the counter to 3 and then decrements it
                    // to 2, so the waits fall on frames 4, 7, 10 and so on.
                    if (remainingSyncCount == 0) {
                        try {
                            mSyncBarrier.await(SYNC_TIMEOUT, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (BrokenBarrierException e) {
                            e.printStackTrace();
                        } catch (TimeoutException e) {
                            e.printStackTrace();
                        } finally {
                            remainingSyncCount = defaultSyncCount;
                            // Resetting after every wait, including one that timed out and broke
                            // the barrier, gives the next wait on either side a fresh barrier.
                            mSyncBarrier.reset();
                        }
                    }
                    remainingSyncCount--;
                }
                startTimestamp.compareAndSet(DEFAULT_INIT_TIME, frame.timeStamp());
                ByteBuffer buffer = ByteBuffer.wrap(frame.data());
                buffer.position(0);
                buffer.limit(frame.dataSize());
                // Converted the same way as video, dividing the offset by 1000 for BufferInfo, but
                // without any speed scaling.
                long timestamp = (frame.timeStamp() - startTimestamp.get()) / 1000;
                // Example: with lastTimestamp at 40,000 and a new value of 30,000, lastTimestamp
                // stays 40,000 and the frame is skipped; an equal timestamp passes.
                lastTimestamp = Math.max(timestamp, lastTimestamp);
                if (timestamp < lastTimestamp) {
                    continue;
                }
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                info.set(0, frame.dataSize(), timestamp, frame.dataFlag());
                // Audio PTS in the section use the raw frame timestamps, not the offsets written
                // to the muxer.
                mediaSection.getAudioEndPts().set(frame.timeStamp());
                mediaSection.getAudioStartPts().compareAndSet(-1, frame.timeStamp());
                mediaSection.getAudioEndTs().set(Frame.currentTimeStampNanos());
                mediaSection.getAudioStartTs().compareAndSet(-1, Frame.currentTimeStampNanos());
                try {
                    mMediaMuxer.writeSampleData(mAudioTrackIndex, buffer, info);
                    wroteAudio = true;
                    writtenFrames.incrementAndGet();
                } catch (Exception e) {
                    e.printStackTrace();
                    reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_WRITE_ERROR,
                            "audio ts : " + timestamp + ", size : " + frame.dataSize() + ", flag : " + frame.dataFlag() + ", count : " + remainingSyncCount + ", hashcode : " + info.hashCode(), e);
                }
            }
            cleanup();
            releaseMuxer();

        }

        /**
         * Writes the same 256-byte key-frame placeholder as the video side, but it sets no flag,
         * so run() keeps the file.
         */
        public final void writeDummyAudio() {
            if (isMuxerStart && mAudioTrackIndex >= 0 && !wroteAudio) {
                LogHelper.d(TAG, "no audio data");
                byte data[] = new byte[256];
                ByteBuffer buffer = ByteBuffer.wrap(data, 0, 256);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                info.set(0, 256, 0, MediaCodec.BUFFER_FLAG_KEY_FRAME);
                try {
                    mMediaMuxer.writeSampleData(mAudioTrackIndex, buffer, info);
                } catch (Exception e) {
                    e.printStackTrace();
                    reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_WRITE_ERROR, "no audio data writeSampleData", e);
                }
            }
        }

        /**
         * Mirrors the video cleanup: it drops queued frames, writes the dummy sample if needed,
         * and resets the track state under mLock.
         */
        public final void cleanup() {
            frameQueue.clear();
            synchronized (mLock) {
                writeDummyAudio();
                mAudioTrackIndex = -1;
                wroteAudio = false;
                isAudioDraining = false;
                // 重置同步信息，避免影响后续流程
                if (needSync()) {
                    mSyncBarrier.reset();
                }
            }
        }

        public void stop() {
            LogHelper.d(TAG, "AudioDrainRunnable stop");
            running.set(false);
        }

        @Override
        public void run() {
            thread = Thread.currentThread();
            finished = false;
            // The mode picks one of three paths: mode 0 writes to a file, modes 1 and 2 mux, and
            // any other value consumes nothing.
            switch (mMode) {
                case 0:
                    try {
                        // Any existing file is deleted and then opened in append mode, so each run
                        // starts with an empty file. If opening fails, the stream stays null and
                        // nothing from the queue is written.
                        File file = new File(mediaSection.getAudioPath());
                        if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                        outputStream = new FileOutputStream(file, true);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        LogHelper.d(TAG, "----- create audio file fail -----" + e.getMessage());
                    }
                    if (outputStream != null) {
                        // Inside case 0 the mode test is always true, so mFrom alone decides:
                        // mFrom 0 goes through sound touch, and any other value writes the frame
                        // data unchanged.
                        boolean bMuisc = (mMode == 0 && mFrom == 0);
                        if (!bMuisc) {
                            // Plain path: it writes each frame's whole data array to the file and
                            // polls every 10 ms while the queue is empty.
                            while ((running.get()) || frameQueue.size() > 0) {
                                if (frameQueue.size() > 0) {
                                    Frame frame = frameQueue.remove();
                                    try {
                                        outputStream.write(frame.data());
                                        writtenFrames.incrementAndGet();
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                        reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, "drainAudioToFile", e);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, "drainAudioToFile", e);
                                    }
                                } else {
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException ie) {
                                        // keep waiting for frames
                                    }
                                }
                            }
                        } else {
                            //need sound touch
                            if (soundTouch == null) {
                                soundTouch = APPSoundTouch.getInstance();
                            }
                            // If no instance is available, nothing is written, and the stream is
                            // still closed below.
                            if (soundTouch != null) {
                                APPSoundTouch.native_setSpeech(soundTouch.handler, true);
                                boolean isInFinish = false;
                                long inSize = 0;
                                long outSize = -1;
                                // stop() alone does not end this loop, because take() blocks
                                // until a frame arrives. Input must end with a frame whose
                                // timestamp is -1, or with an interrupt.
                                while ((running.get()) || frameQueue.size() > 0 || !isInFinish) {
                                    byte[] buffer = null;
                                    Frame frame = null;
                                    if (!isInFinish) {
                                        try {
                                            //make sure that all queue data has been send to sound touch
                                            frame = frameQueue.take();
                                            // A frame with timestamp -1 marks the end of input.
                                            // Its data is not fed to the processor; instead the
                                            // processor is flushed with a null buffer.
                                            if (frame.timeStamp() == -1) {
                                                isInFinish = true;
                                            }
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                            isInFinish = true;
                                        }
                                    }
                                    try {
                                        // The speed is reapplied before every call, so it follows
                                        // the section's current record config.
                                        soundTouch.setSpeed(mediaSection.getRecConfig().getRecRate().speed);
                                        if (isInFinish) {
                                            buffer = soundTouch.process(null, 0, true);
                                        } else {
                                            inSize += frame.dataSize();
                                            buffer = soundTouch.process(frame.data(), frame.dataSize(), false);
                                        }
                                        //writePTS
                                        if (frame != null && buffer != null && buffer.length > 0) {
                                            // Keeps the end marker's -1 out of the section's PTS
                                            // fields, while the wall-clock fields are still
                                            // updated.
                                            if (frame.timeStamp() != -1) {
                                                mediaSection.getAudioEndPts().set(frame.timeStamp());
                                                mediaSection.getAudioStartPts().compareAndSet(-1, frame.timeStamp());
                                            }
                                            mediaSection.getAudioEndTs().set(Frame.currentTimeStampNanos());
                                            mediaSection.getAudioStartTs().compareAndSet(-1, Frame.currentTimeStampNanos());
                                            outputStream.write(buffer);
                                            writtenFrames.incrementAndGet();
                                            outSize += buffer.length;
                                        }
                                        if (isInFinish) {
                                            // Ends the loop right after the flush call, whether or
                                            // not the flush produced output.
                                            break;
                                        }
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                        reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, "drainAudioToFile", e);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, "drainAudioToFile", e);
                                    }
                                }
                            }

                        }
                        // Drops anything that arrived after the end of input, then flushes and
                        // closes the file.
                        frameQueue.clear();

                        try {
                            outputStream.flush();
                            outputStream.close();
                            outputStream = null;
                            // Drops the processor reference, so the next run fetches an instance
                            // again.
                            soundTouch = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                            reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, "drainAudioToFile", e);
                        }
                    }
                    break;
                case 1:
                // Modes 1 and 2 mux audio into the same MP4 as the video.
                case 2:
                    drainAudio();
                    break;
                default:
                    break;
            }
            //set media section, public setEndTs
            if (mMediaSection != null) {
                // mMediaSection is the same section that startRecordAudio passed to this
                // runnable's constructor.
                mMediaSection.getEndTs().getAndSet(Frame.currentTimeStampNanos());
                mMediaSection.getAudioWrittenNum().getAndSet(writtenFrames.get());
                LogHelper.d(TAG, new StringBuilder()
                        .append("audio start pts : ")
                        .append(mMediaSection.getAudioStartPts().get())
                        .append("ns")
                        .append(", audio end pts : ")
                        .append(mMediaSection.getAudioEndPts().get())
                        .append("ns\n")
                        .append("audio start local ts : ")
                        .append(mMediaSection.getAudioStartTs().get())
                        .append("ns")
                        .append(", audio end local ts : ")
                        .append(mMediaSection.getAudioEndTs().get())
                        .append("ns\n")
                        .append("audio processed frame : ")
                        .append(processedFrames.get())
                        .append(", audio write frame num : ")
                        .append(writtenFrames)
                        .append("\n")
                        .toString());
            }
            finished = true;

        }
    }


    /**
     * Runs once per task from either start method. In mode 0 it presets the audio index to 0, so
     * startMuxer's both-tracks condition holds with only a video track; in that mode no audio
     * track is ever added.
     */
    private void init() {
        if (!isInitialized) {
            // mode 0 writes audio to a file, so the muxer waits for no audio track
            if (mMode == 0) {
                mAudioTrackIndex = 0;
            }
            isInitialized = true;
        }
    }

    /**
     * Creates a two-party barrier with an empty action the first time sync is enabled, and returns
     * mNeedSync. Callers touch mSyncBarrier only after a true result, so the barrier is never null
     * when it is used.
     */
    private boolean needSync() {
        if (mNeedSync && mSyncBarrier == null) {
            mSyncBarrier = new CyclicBarrier(2, new Runnable() {
                @Override
                public void run() {

                }
            });
        }
        return mNeedSync;
    }

    /**
     * Called by either drain thread after its addTrack; mLock ensures only one call starts the
     * muxer. If start fails, the error is reported and isMuxerStart stays false, so both loops
     * keep waiting until they are stopped.
     */
    private void startMuxer() {
        synchronized (mLock) {
            if (!isMuxerStart && mVideoTrackIndex >= 0 && mAudioTrackIndex >= 0) {
                if (mMediaMuxer != null) {
                    try {
                        mMediaMuxer.start();
                        isMuxerStart = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_START_ERROR, "media muxer start error", e);
                    }
                }
            }
        }
    }

    /**
     * Both drain threads call this at the end, but it acts only on the call made after both
     * draining flags are clear. stop() is skipped if the muxer never started, while release()
     * always runs.
     */
    private void releaseMuxer() {
        synchronized (mLock) {
            if (mMediaMuxer != null && !isVideoDraining && !isAudioDraining) {
                try {
                    if (isMuxerStart) {
                        mMediaMuxer.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_STOP_ERROR, "media muxer stop error", e);
                }
                try {
                    mMediaMuxer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                    reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_RELEASE_ERROR, "media muxer release error", e);
                }
                isMuxerStart = false;
                mMediaMuxer = null;

                // notify to finish encoding
                if (mListener != null) {
                    // Tells the listener which section finished, passed as indexOfSection minus
                    // one.
                    mListener.onEncoderSuspended(indexOfSection - 1);
                }
            }
        }
    }

    /**
     * Stops the processor only after both tracks have delivered EOS; the callers hold mEosLock
     * around this check.
     */
    private void stopRecorder() {
        if (isAudioEosReceived && isVideoEosReceived) {
            if (mRecorder != null) {
                mRecorder.stop();
            }
        }
    }

    private void reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError error, String errorMsg, Exception err) {
        // The new Throwable records the stack of the reporting call, not of the failure; the
        // caught exception adds only its message.
        String msg = getLogPrefix() + "\n" + errorMsg + "\n" + Log.getStackTraceString(new Throwable()) + (err == null ? "" : "\n" + err.getMessage());
        LogHelper.d(TAG, msg);
        AppContextHolder.report(BUG_MAIN_CODE_300, error.ordinal(), msg);
        if (mListener != null) {
            mListener.onEncoderError(error, errorMsg);
        }

    }

    private String getLogPrefix() {
        // Example: mFrom 0 and mode 1 give "From : 0, Mode1".
        return "From : " + mFrom
                + ", " + "Mode" + mMode;
    }

    /**
     * If audio has not been started, the frame is dropped.
     */
    public void addAudioFrame(Frame frame) {
        if (mAudioRunnable != null) {
            mAudioRunnable.frameQueue.offer(frame);
        }
    }

    public void addVideoFrame(Frame frame) {
        if (mVideoRunnable != null) {
            mVideoRunnable.frameQueue.offer(frame);
        }
    }

    /**
     * Increments the counter that is only logged when the run ends; it returns 0 while no audio
     * runnable exists.
     */
    public long countAudioProcessFrame() {
        if (mAudioRunnable != null) {
            return mAudioRunnable.processedFrames.incrementAndGet();
        }
        return 0;
    }

    public long countVideoProcessFrame() {
        if (mVideoRunnable != null) {
            return mVideoRunnable.processedFrames.incrementAndGet();
        }
        return 0;
    }

    /**
     * init runs before the runnable is created so the mode-0 track preset is in place.
     * mMediaSection must have been set through the Builder.
     */
    public void startRecordAudio(String audioPath, Executor executor) {
        init();
        mMediaSection.setAudioPath(audioPath);
        mAudioRunnable = new AudioDrainRunnable(mMediaSection);
        executor.execute(mAudioRunnable);
    }

    /**
     * An interrupt ends the sound-touch take() wait and so that loop. The sleeps in the other
     * loops swallow interrupts and carry on. A runnable whose run has not started has no thread
     * yet and is skipped.
     */
    public void interruptTask() {
        VideoDrainRunnable videoDrainRunnable = mVideoRunnable;
        if (videoDrainRunnable != null && videoDrainRunnable.thread != null) {
            videoDrainRunnable.thread.interrupt();
        }
        AudioDrainRunnable audioDrainRunnable = mAudioRunnable;
        if (audioDrainRunnable != null && audioDrainRunnable.thread != null) {
            audioDrainRunnable.thread.interrupt();
        }
    }

    /**
     * Deletes any old file and then creates the muxer. If creation fails, the error is reported
     * and the method returns without creating a video runnable.
     */
    public void startRecordVideo(String videoPath, Executor executor) {
        init();
        mMediaSection.setMp4Path(videoPath);
        File videoFile = new File(videoPath);
        if (videoFile.exists() && videoFile.isFile()) {
            videoFile.delete();
        }
        try {
            LogHelper.d(TAG, "create muxer, path : " + videoPath);
            mMediaMuxer = new MediaMuxer(videoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            e.printStackTrace();
            String errorMsg = "----- create muxer fail -----" + ", path : " + videoPath;
            reportBug(com.ralviria.recordlib.service.core.ShortVideoRecorder.RecorderError.MUXER_NEW_ERROR, errorMsg, e);
            return;
        }
        mVideoRunnable = new VideoDrainRunnable(mMediaSection);
        executor.execute(mVideoRunnable);
    }

    /**
     * Only signals both loops. They still finish their queued frames, and the sound-touch path
     * also needs an end frame with timestamp -1 or an interrupt to stop.
     */
    public void stop() {
        LogHelper.d(TAG, "stop");
        if (mVideoRunnable != null) {
            mVideoRunnable.stop();
        }
        if (mAudioRunnable != null) {
            mAudioRunnable.stop();
        }
    }

    /**
     * True when each runnable is absent or has finished its run, including one that was created
     * but has not started yet.
     */
    public boolean isFinished() {
        return (mAudioRunnable == null || mAudioRunnable.finished) &&
                (mVideoRunnable == null || mVideoRunnable.finished);
    }

    /**
     * Collects settings and copies them into a new task in build(); nothing is validated here.
     */
    public static class Builder {
        public int mMode;
        public boolean mNeedSync;
        public int mFrom = 0;
        public int indexOfSection = 0;
        public BaseProcessor mRecorder;
        public com.ralviria.recordlib.service.core.ShortVideoRecorder.OnVideoListener mListener;
        public MediaSection mMediaSection;
        public BaseMediaHelper.EditVideoInfo mEditVideoInfo;

        /**
         * The edit info is read only by the AudioDrainRunnable constructor, to size the gap
         * between barrier waits.
         */
        public Builder setEditVideoInfo(BaseMediaHelper.EditVideoInfo editVideoInfo) {
            mEditVideoInfo = editVideoInfo;
            return this;
        }

        public Builder setMode(int mode) {
            mMode = mode;
            return this;
        }

        public Builder setNeedSync(boolean needSync) {
            mNeedSync = needSync;
            return this;
        }

        public Builder setFromParam(int from) {
            mFrom = from;
            return this;
        }

        public Builder setIndexOfSection(int indexOfSection) {
            this.indexOfSection = indexOfSection;
            return this;
        }

        public Builder setShortVideoRecorder(BaseProcessor shortVideoRecorder) {
            mRecorder = shortVideoRecorder;
            return this;
        }

        public Builder setOnVideoListener(com.ralviria.recordlib.service.core.ShortVideoRecorder.OnVideoListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setMediaSection(MediaSection mediaSection) {
            this.mMediaSection = mediaSection;
            return this;
        }

        public RecorderTask build() {
            RecorderTask task = new RecorderTask();
            task.mMode = mMode;
            task.mFrom = mFrom;
            task.indexOfSection = indexOfSection;
            task.mListener = mListener;
            task.mRecorder = mRecorder;
            task.mMediaSection = mMediaSection;
            task.mNeedSync = mNeedSync;
            task.mEditVideoInfo = mEditVideoInfo;
            return task;
        }
    }


}
