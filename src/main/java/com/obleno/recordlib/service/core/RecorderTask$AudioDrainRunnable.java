/*
 * Drains the audio frames queued for one recording section on its own thread. In modes 1 and 2 it
 * writes them into the recorder task's shared muxer; in mode 0 it writes them to a raw file at the
 * section's audio path, first passing them through APPSoundTouch at the section's rate when `from`
 * is 0. Producers fill the timestamp-ordered queue from getAudioQueue, and run consumes it until
 * stop clears isRunning and the queue is empty, or an end frame arrives. In muxer mode this side
 * adds the audio track, may start the muxer, and meets the video drain at the shared barrier;
 * audioDraining, audioDone and videoDone are changed under the recorder's stateLock.
 */
package com.obleno.recordlib.service.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import com.app.KeyedValueHelpers;
import com.app.appmultilibrary.audio.APPSoundTouch;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import app.media.frame.MediaFrame;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.model.base.SectionConfig;
import com.ralviria.recordlib.service.util.BaseMediaHelper;
import app.crypto6.StringFogDecryptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

class RecorderTask$AudioDrainRunnable implements Runnable {
    /**
     * Fallback for mProportion, which sets how many audio frames pass between barrier waits, used
     * when the edit info gives no ratio.
     */
    private static final int DEFAULT_PROPORTION = 3;
    final RecorderTask recorder;
    private APPSoundTouch soundTouch;
    private MediaSection mediaSection;
    private AtomicBoolean isRunning;
    /**
     * -1 until writeAudioData sees its first frame; that frame's timestamp then becomes the zero
     * point for every muxer pts.
     */
    private AtomicLong mAudioStartTime;//USED FOR CALCULATE TIME
    /**
     * Only countProcessFrame increments this; onRecordEnd logs it.
     */
    private AtomicLong mAudioProcessFrameNum;
    /**
     * Counts frames written to the file or the muxer; onRecordEnd stores it as the section's
     * pendingAudioPts.
     */
    private AtomicLong mAudioWriteFrameNum;
    /**
     * True before run starts and after it ends, false while draining, so other threads can poll
     * it.
     */
    volatile boolean isFinished;
    private PriorityBlockingQueue<FrameData> mAudioQueue;
    private Thread mCurThread;
    private FileOutputStream outputStream;
    private boolean isAudioFileWritten;
    private boolean isAudioDataWritten;
    /**
     * Largest pts passed to the muxer so far, starting at 0; frames with a smaller pts are
     * dropped.
     */
    private long mMaxEverPts;
    private int mProportion = DEFAULT_PROPORTION;
    /**
     * Frames left before the next barrier wait, counting down from mProportion.
     */
    private int mCount;

    public RecorderTask$AudioDrainRunnable(RecorderTask recorder, MediaSection section) {
        this.recorder = recorder;
        isRunning = new AtomicBoolean(true);
        mAudioStartTime = new AtomicLong(-1);
        mAudioProcessFrameNum = new AtomicLong(0);
        mAudioWriteFrameNum = new AtomicLong(0);
        isFinished = true;
        isAudioFileWritten = false;
        isAudioDataWritten = false;
        mediaSection = section;
        // Capacity 10 is only the starting size; the queue grows as needed and hands out frames in
        // the order of the recorder's frameComparator.
        mAudioQueue = new PriorityBlockingQueue<>(10, recorder.frameComparator);
        BaseMediaHelper.EditVideoInfo editVideoInfo = recorder.editVideoInfo;
        if (editVideoInfo != null) {
            // Example: durationMs 5000 gives 5000 * 43 / 1000 = 215, and with writtenVideoNum 100
            // the ratio 2.15 rounds to mProportion 2. Either count at zero keeps the default 3.
            float audioFrameCount = editVideoInfo.durationMs * 43L / 1000f;
            long videoCount = editVideoInfo.writtenVideoNum;
            if (audioFrameCount > 0 && videoCount > 0) {
                mProportion = Math.round(audioFrameCount / videoCount);
            }
        }
        mCount = mProportion;
    }

    /**
     * Called with the queue head while no audio track exists, and that frame's format becomes the
     * track. On failure the head frame is dropped so the next pass peeks a different one, and the
     * error is reported. The muxer is started here only once a valid index came back and it has
     * not started yet, which keeps track adding ahead of start as MediaMuxer requires.
     */
    private void addAudioTrack(MediaFrame info) {
        MediaFormat format = info.format;
        try {
            recorder.audioTrackIndex = recorder.muxer.addTrack(format);
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            mAudioQueue.poll();
            String errMsg = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            recorder.reportError(ShortVideoRecorder.RecorderError.MUXER_ADD_TRACK_ERROR, errMsg, e);
        }
        // 音频轨道添加完成后再启动MediaMuxer
        if (!recorder.muxerStarted && recorder.audioTrackIndex >= 0) {
            RecorderTask.startMuxer(recorder);
        }
    }

    /**
     * With speed change, each frame goes through APPSoundTouch at the section's recording rate
     * before its output bytes are appended; without it, frame bytes are appended as they come.
     * Both paths report write failures and keep looping.
     */
    private void audioToFile(boolean isNeedSpeedChange) {
        if(isNeedSpeedChange) {
            // Created once per runnable and reused until releaseAudioFile clears it. If creation
            // yields null, nothing is written and the file is closed empty.
            if (soundTouch == null) {
                soundTouch = APPSoundTouch.createInstance();
            }
            if (soundTouch == null) {
                return;
            }
            soundTouch.setSpeech(true);
            boolean isFileFooterAppended = false;

            // This loop does not end on stop and an empty queue alone; it normally leaves through
            // the break below, after an end marker or an interrupt.
            while (isRunning.get() || mAudioQueue.size() > 0 || !isFileFooterAppended) {
                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                mAudioQueue.size();

                FrameData data = null;
                if (!isFileFooterAppended) {
                    try {
                        // Polls with a 50 ms timeout so the loop rechecks its exit conditions even
                        // when no frame arrives. Because the queue is timestamp-ordered, a -1
                        // marker comes out ahead of any queued frame with a larger timestamp.
                        data = mAudioQueue.poll(50, TimeUnit.MILLISECONDS);
                        // 时间戳为-1的帧表示文件结束
                        if (data != null && data.timestamp == -1) {
                            isFileFooterAppended = true;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt is treated like the end marker, so interruptCurThread ends
                        // this loop through the final processing pass.
                        isFileFooterAppended = true;
                    }
                }

                byte[] processed = null;
                try {
                    // A missing rate is filled in on the section config, which the video drain
                    // also reads, so both sides then use normal speed.
                    if (mediaSection.recConfig.recRate == null) {
                        mediaSection.recConfig.recRate = SectionConfig.RecRate.NORMAL_SPEED;
                    }
                    // Tempo is set on every pass, so a change of rate on the section takes effect
                    // from the next frame.
                    soundTouch.setTempo(mediaSection.recConfig.recRate.speed);
                    if (isFileFooterAppended) {
                        processed = soundTouch.processData(null, 0, true);
                    } else if (data != null) {
                        processed = soundTouch.processData(data.data, data.length, false);
                    }
                    // Bytes are written only when the processor returned some, so a frame whose
                    // output is still held back updates neither the file nor the section's audio
                    // timing. The start values use compareAndSet from -1, so only the first write
                    // sets them.
                    if (data != null && processed != null && processed.length > 0) {
                        mediaSection.audioEndPts.set(data.timestamp);
                        mediaSection.audioStartPts.compareAndSet(-1, data.timestamp);
                        mediaSection.audioEndTs.set(System.nanoTime());
                        mediaSection.audioStartTs.compareAndSet(-1, System.nanoTime());
                        outputStream.write(processed);
                        isAudioFileWritten = true;
                        mAudioWriteFrameNum.incrementAndGet();
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                    // finish
                    if (isFileFooterAppended) {
                        break;
                    }
                } catch (FileNotFoundException notFoundException) {
                    notFoundException.printStackTrace();
                    String errMsg = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    recorder.reportError(ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, errMsg, notFoundException);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    String errMsg = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    recorder.reportError(ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, errMsg, ioException);
                }

            }
        } else {
            // Plain path: raw frame bytes are appended in queue order until stop is called and the
            // queue is empty, sleeping 10 ms whenever nothing is queued.
            while (isRunning.get() || mAudioQueue.size() > 0) {
                if (mAudioQueue.size() > 0) {
                    FrameData data = mAudioQueue.remove();
                    try {
                        outputStream.write(data.data);
                        isAudioFileWritten = true;
                        mAudioWriteFrameNum.incrementAndGet();
                    } catch (FileNotFoundException notFoundException) {
                        notFoundException.printStackTrace();
                        String errMsg = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        recorder.reportError(ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, errMsg, notFoundException);
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                        String errMsg = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        recorder.reportError(ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, errMsg, ioException);
                    }
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                    }
                }

            }
        }
    }

    /**
     * Muxer path. audioDraining is raised under stateLock before the loop so the video drain
     * starts waiting at the barrier; releaseAudio lowers it again.
     */
    private void drainAudio() {
        synchronized (recorder.stateLock) {
            recorder.audioDraining = true;
        }

        while (isRunning.get() || mAudioQueue.size() > 0) {
            // Frames wait in the queue, 10 ms at a time, until the recorder has a muxer.
            if (mAudioQueue.size() <= 0 || recorder.muxer == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Log.getStackTraceString(e);
                }
                continue;
            }

            if (recorder.audioTrackIndex < 0) {
                // Entries are cast to MediaFrame without a check, so in this mode the queue must
                // hold only MediaFrame objects.
                MediaFrame peek = (MediaFrame) mAudioQueue.peek();
                if (peek == null) {
                    continue;
                }
                addAudioTrack(peek);
            }
            // Until the muxer is marked started, the head frame stays queued and the loop retries
            // without sleeping.
            if (!recorder.muxerStarted) {
                continue;
            }
            MediaFrame frame = (MediaFrame) mAudioQueue.remove();
            if (frame == null) {
                continue;
            }

            // Codec-config buffers are dropped, since the muxer takes that data from the track
            // format given to addTrack.
            if ((frame.flags2 & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                continue;
            }

            // 音频数据结束，退出复用
            if (frame.isKeyFrame()) {
                synchronized (recorder.stateLock) {
                    recorder.audioDone = true;
                    if (recorder.audioDone && recorder.videoDone && recorder.processor != null) {
                        recorder.processor.processorStop();
                    }
                }
                break;
            }
            // 每写入 mProportion 帧音频后与视频混流线程同步一次
            if (RecorderTask.ensureBarrier(recorder)) {
                if (recorder.videoDraining) {
                    if (mCount == 0) {
                        try {
                            recorder.barrier.await(500, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            e.getMessage();
                        } catch (BrokenBarrierException e) {
                            e.printStackTrace();
                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            e.getMessage();
                        } catch (TimeoutException e) {
                            e.printStackTrace();
                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            e.getMessage();
                        } finally {
                            mCount = mProportion;
                            recorder.barrier.reset();
                        }
                    }
                    mCount--;
                }
            }

            // Also reached when there is no barrier or the video drain is not running, so audio
            // does not block on video in those cases.
            writeAudioData(frame);
        }

        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // Both exits of the loop, the end frame and stop with an empty queue, come through here,
        // so cleanup and finishDrain run once per drain.
        releaseAudio();
        RecorderTask.finishDrain(recorder);
    }

    /**
     * File path. Does nothing when run failed to open the output stream.
     */
    private void drainAudioToFile() {
        if (outputStream == null) {
            return;
        }
        // Only run's mode 0 branch calls this, so the speed change in practice depends on `from`
        // being 0.
        boolean needAudioChange = recorder.mode == 0 && recorder.from == 0;
        audioToFile(needAudioChange);
        releaseAudioFile();
    }

    /**
     * Runs under stateLock from releaseAudio, before the track index is cleared. If the audio
     * track exists but no real sample reached the muxer, it writes a 256-byte zero buffer at pts
     * 0, flagged as a sync frame, so the track is not empty.
     */
    private void fillEmptyAudioData() {
        // 轨道已添加但还没有写入任何数据时，写入一个空帧
        if (recorder.muxerStarted && recorder.audioTrackIndex >= 0 && !isAudioDataWritten) {
            LogHelper.logInfo("com.obleno.recordlib.service.core.e", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ByteBuffer emptyByteBuffer = ByteBuffer.wrap(new byte[256], 0, 256);
            MediaCodec.BufferInfo bufferInfo2 = new MediaCodec.BufferInfo();
            bufferInfo2.set(0, 256, 0, MediaCodec.BUFFER_FLAG_SYNC_FRAME);
            try {
                recorder.muxer.writeSampleData(recorder.audioTrackIndex, emptyByteBuffer, bufferInfo2);
            } catch (Exception e) {
                e.printStackTrace();
                String errMsg = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                recorder.reportError(ShortVideoRecorder.RecorderError.MUXER_WRITE_ERROR, errMsg, e);
            }
        }
    }

    /**
     * 汇报当前回话
     */
    private void onRecordEnd() {
        // Uses the recorder's section rather than this runnable's mediaSection. It stamps the end
        // time and stores the written-frame count as pendingAudioPts. It then logs start and end
        // pts, start and end nanoTime, and the processed and written counts.
        if (recorder.section != null) {
            recorder.section.endTs.getAndSet(System.nanoTime());
            recorder.section.pendingAudioPts.getAndSet(mAudioWriteFrameNum.get());
            StringBuilder sb = new StringBuilder();
            // 音频起始PTS
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(recorder.section.audioStartPts.get());
            // 音频结束PTS
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(recorder.section.audioEndPts.get());
            // 音频起始时间戳
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(recorder.section.audioStartTs.get());
            // 音频结束时间戳
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(recorder.section.audioEndTs.get());
            // 音频处理总帧数
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(mAudioProcessFrameNum.get());
            // 音频写入成功帧数
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            LogHelper.logInfo("com.obleno.recordlib.service.core.e", sb.append(mAudioWriteFrameNum).append("\n").toString());
        }
    }

    private void releaseAudio() {
        // Clearing audioDraining stops the video drain from waiting at the barrier. Resetting the
        // barrier makes any video wait still pending end with BrokenBarrierException, which that
        // side catches.
        mAudioQueue.clear();
        synchronized (recorder.stateLock) {
            fillEmptyAudioData();
            recorder.audioTrackIndex = -1;
            isAudioDataWritten = false;
            recorder.audioDraining = false;
            if (RecorderTask.ensureBarrier(recorder)) {
                recorder.barrier.reset();
            }
        }
    }

    private void releaseAudioFile() {
        // Frames still queued are discarded. The stream and the sound processor are released only
        // if flush and close succeed, while isAudioFileWritten is cleared either way.
        mAudioQueue.clear();
        try {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            //close the file
            outputStream.flush();
            outputStream.close();
            outputStream = null;
            soundTouch = null;
        } catch (IOException ioException) {
            ioException.printStackTrace();
            String errMsg = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            recorder.reportError(ShortVideoRecorder.RecorderError.AUDIO_WRITE_ERROR, errMsg, ioException);
        }
        isAudioFileWritten = false;
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Timestamps are made relative to the first written frame and divided by 1000 for
     * presentationTimeUs. Example: a first timestamp of 5,000,000 and this one at 5,046,000 give
     * pts 46. A later pts of 40 leaves mMaxEverPts at 46 and the frame is dropped; an equal pts is
     * still written.
     */
    private void writeAudioData(MediaFrame frame) {
        mAudioStartTime.compareAndSet(-1, frame.timestamp);
        // Position and limit are set through Buffer, so the calls bind to Buffer's methods rather
        // than ByteBuffer's covariant overrides, which older runtimes lack. The limit trims the
        // array to frame.length.
        ByteBuffer inputBuffer = ByteBuffer.wrap(frame.data);
        ((Buffer) inputBuffer).position(0);
        ((Buffer) inputBuffer).limit(frame.length);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        long pts = (frame.timestamp - mAudioStartTime.get()) / 1000;
        // 丢弃时间戳回退的帧
        mMaxEverPts = Math.max(pts, mMaxEverPts);
        if (pts < mMaxEverPts) {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }

        // The section's audio pts fields keep raw frame timestamps, not the relative pts given to
        // the muxer.
        bufferInfo.set(0, frame.length, pts, frame.flags2);
        mediaSection.audioEndPts.set(frame.timestamp);
        mediaSection.audioStartPts.compareAndSet(-1, frame.timestamp);
        mediaSection.audioEndTs.set(System.nanoTime());
        mediaSection.audioStartTs.compareAndSet(-1, System.nanoTime());
        StringFogDecryptor.decryptPair(
                LiveStringUtils.callWithLoginCheck("", "",
                        LiveStringUtils.callWithLoginCheck("", "",
                                LiveStringUtils.callWithLoginCheck("", "",
                                        LiveStringUtils.callWithLoginCheck("", "",
                                                StringDecryptor.decrypt("", ""), "", ""),
                                        "", ""),
                                "", ""),
                        "", ""),
                StringDecryptor.decrypt("", ""));
        bufferInfo.hashCode();
        // A failed write is not counted, and the error message carries pts, length, flags, mCount
        // and the buffer info's hash.
        try {
            recorder.muxer.writeSampleData(recorder.audioTrackIndex, inputBuffer, bufferInfo);
            isAudioDataWritten = true;
            mAudioWriteFrameNum.incrementAndGet();
        } catch (Exception e) {
            StringBuilder stringBuilder = KeyedValueHelpers.printStackAndNewBuilder(e);
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(pts);
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(frame.length);
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(frame.flags2);
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(mCount).append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(bufferInfo.hashCode());
            String errMsg = stringBuilder.toString();
            recorder.reportError(ShortVideoRecorder.RecorderError.MUXER_WRITE_ERROR, errMsg, e);
        }
    }

    /**
     * Returns the incremented processed-frame count, 1 on the first call.
     */
    public long countProcessFrame() {
        return mAudioProcessFrameNum.incrementAndGet();
    }

    /**
     * Producers add frames through this live queue object.
     */
    public PriorityBlockingQueue<FrameData> getAudioQueue() {
        return mAudioQueue;
    }

    /**
     * Has no effect before run has recorded its thread. In the speed-change file loop an interrupt
     * ends draining; elsewhere it is caught and the loop carries on.
     */
    public void interruptCurThread() {
        if (mCurThread != null) {
            mCurThread.interrupt();
        }
    }

    @Override
    public void run() {
        // Records the running thread for interruptCurThread and clears isFinished before choosing
        // a path.
        mCurThread = Thread.currentThread();
        isFinished = false;
        // 0: 写入音频文件；1、2: 写入混流器
        switch (recorder.mode) {
            case 1:
            case 2:
                drainAudio();
                break;
            case 0:
                try {
                    File audioTempFile = new File(mediaSection.audioPath);
                    // An old file is removed first so the append-mode stream starts from an empty
                    // file. If opening fails, outputStream stays null and drainAudioToFile returns
                    // at once.
                    if (audioTempFile.exists() && audioTempFile.isFile()) {
                        audioTempFile.delete();
                    }
                    outputStream = new FileOutputStream(audioTempFile, true);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    LogHelper.logInfo("com.obleno.recordlib.service.core.e", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
                }
                drainAudioToFile();
                break;
        }
        // Runs on every path, including a failed file open.
        onRecordEnd();
        isFinished = true;
    }

    /**
     * Only lowers isRunning. The drain loops still empty the queue before ending, and the
     * speed-change file loop also waits for its end marker.
     */
    public void stop() {
        LogHelper.logInfo("com.obleno.recordlib.service.core.e", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        isRunning.set(false);
    }

}
