/*
 * Drains the video frames queued for one recording section into the recorder task's shared muxer
 * on its own thread. Producers fill the timestamp-ordered queue from getVideoQueue; run drains it
 * until stop clears isRunning and the queue is empty, or an end frame arrives, then records end
 * time and counts on the section. The first frame's format adds the video track and may start the
 * muxer. While the audio drain is active, each frame waits at the shared barrier so the two
 * threads advance together. Timestamps are scaled by the section's recording speed, and if only a
 * placeholder sample was written, the section's mp4 file is deleted at the end.
 */
package com.obleno.recordlib.service.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import app.media.frame.MediaFrame;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.model.base.SectionConfig;
import app.crypto6.StringFogDecryptor;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

class RecorderTask$VideoDrainRunnable implements Runnable {
    final RecorderTask recorder;
    private MediaSection mMediaSection;
    private AtomicBoolean isRunning;
    /**
     * -1 until the first written frame, whose timestamp becomes pts zero.
     */
    private AtomicLong mVideoStartTime;//USED FOR CALCULATE TIME
    /**
     * Changed only by countProcessFrame and logged in onRecordEnd.
     */
    private AtomicLong mVideoProcessFrameNum;
    /**
     * Frames the muxer accepted, stored as pendingVideoPts at the end.
     */
    private AtomicLong mVideoWriteFrameNum;
    private PriorityBlockingQueue<FrameData> mVideoQueue;
    /**
     * True before and after run, false while draining.
     */
    volatile boolean isFinished;
    private Thread mCurThread;
    private boolean isVideoDataWritten;
    /**
     * Set once the 256-byte placeholder sample is written; onRecordEnd then deletes the section's
     * mp4 file.
     */
    private boolean everFillEmptyData;

    public RecorderTask$VideoDrainRunnable(RecorderTask recorder, MediaSection section) {
        this.recorder = recorder;
        isRunning = new AtomicBoolean(true);
        mVideoStartTime = new AtomicLong(-1);
        mVideoProcessFrameNum = new AtomicLong(0);
        mVideoWriteFrameNum = new AtomicLong(0);
        isFinished = true;
        isVideoDataWritten = false;
        everFillEmptyData = false;
        mMediaSection = section;
        mVideoQueue = new PriorityBlockingQueue<>(10, recorder.frameComparator);
    }

    /**
     * Same pattern as the audio side: the head frame's format becomes the track, a failing frame
     * is dropped and reported, and the muxer is started once a valid index exists.
     */
    private void addVideoTrack(MediaFrame frame) {
        MediaFormat format = frame.format;
        try {
            recorder.videoTrackIndex = recorder.muxer.addTrack(format);
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            mVideoQueue.poll();
            String errMsg = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            recorder.reportError(ShortVideoRecorder.RecorderError.MUXER_ADD_TRACK_ERROR, errMsg, e);
        }
        // 视频轨道添加完成后再启动MediaMuxer
        if (!recorder.muxerStarted && recorder.videoTrackIndex >= 0) {
            RecorderTask.startMuxer(recorder);
        }
    }

    /**
     * videoDraining is raised under stateLock so the audio drain starts counting frames toward the
     * barrier; releaseVideo lowers it.
     */
    private void drainVideo() {
        synchronized (recorder.stateLock) {
            recorder.videoDraining = true;
        }
        while (isRunning.get() || mVideoQueue.size() > 0) {
            // Sleeps 50 ms while the queue is empty.
            if (mVideoQueue.size() <= 0) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            if (recorder.videoTrackIndex < 0) {
                // Entries are cast to MediaFrame without a check, so the queue must hold only
                // MediaFrame objects.
                MediaFrame peek = (MediaFrame) mVideoQueue.peek();
                if (peek == null) {
                    continue;
                }
                addVideoTrack(peek);
            }
            // The head frame stays queued until the muxer has started, and the loop retries
            // without sleeping.
            if (!recorder.muxerStarted) {
                continue;
            }
            MediaFrame frame = (MediaFrame) mVideoQueue.remove();
            if (frame == null) {
                continue;
            }

            // Codec-config buffers are skipped because the muxer gets that data from the track
            // format.
            if ((frame.flags2 & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                continue;
            }

            // 视频数据结束，退出复用
            if (frame.isKeyFrame()) {
                synchronized (recorder.stateLock) {
                    recorder.videoDone = true;
                    if (recorder.audioDone && recorder.videoDone && recorder.processor != null) {
                        recorder.processor.processorStop();
                    }
                }
                break;
            }

            //当音频线程数据消费完时, audioDraining = false, 直接写视频数据
            if (RecorderTask.ensureBarrier(recorder)) {
                if (recorder.audioDraining) {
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
                    }
                }
            }
            // Reached for every frame that is not an end frame, whether it waited or not.
            writeVideoData(frame);
        }
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Cleanup runs on both loop exits, before finishDrain.
        releaseVideo();
        RecorderTask.finishDrain(recorder);
    }

    /**
     * Called under stateLock from releaseVideo while the track index is still set. If no real
     * sample was written, a zeroed 256-byte buffer at pts 0, flagged as a sync frame, keeps the
     * track non-empty, and everFillEmptyData marks the recording as empty.
     */
    private void fillEmptyVideoData() {
        // 轨道已添加但还没有写入任何数据时，写入一个空帧
        if (recorder.muxerStarted && recorder.videoTrackIndex >= 0 && !isVideoDataWritten) {
            LogHelper.logInfo("com.obleno.recordlib.service.core.e", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ByteBuffer emptyByteBuffer = ByteBuffer.wrap(new byte[256], 0, 256);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            bufferInfo.set(0, 256, 0, MediaCodec.BUFFER_FLAG_SYNC_FRAME);
            try {
                recorder.muxer.writeSampleData(recorder.videoTrackIndex, emptyByteBuffer, bufferInfo);
                everFillEmptyData = true;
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
        if (mMediaSection != null) {
            // A section whose video was only the placeholder loses its mp4 file. mp4Path is
            // cleared once delete returns, whatever its result.
            if (everFillEmptyData) {
                String tempPath = mMediaSection.mp4Path;
                if (!TextUtils.isEmpty(tempPath)) {
                    try {
                        File video = new File(tempPath);
                        video.delete();
                        mMediaSection.mp4Path = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Stamps the end time and stores the written count as pendingVideoPts. It then logs
            // start and end pts, start and end nanoTime, and the processed and written counts.
            mMediaSection.endTs.getAndSet(System.nanoTime());
            mMediaSection.pendingVideoPts.getAndSet(mVideoWriteFrameNum.get());
            StringBuilder sb = new StringBuilder();
            // 视频起始PTS
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(mMediaSection.videoStartPts.get());
            // 视频结束PTS
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(mMediaSection.videoEndPts.get());
            // 视频起始TS
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(mMediaSection.videoStartTs.get());
            // 视频结束TS
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(mMediaSection.videoEndTs.get());
            // 视频处理总帧数
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(mVideoProcessFrameNum.get());
            // 视频写入成功帧数
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            LogHelper.logInfo("com.obleno.recordlib.service.core.e", sb.append(mVideoWriteFrameNum).toString());
        }
    }

    private void releaseVideo() {
        // Clearing videoDraining stops the audio drain from counting toward the barrier. The reset
        // makes any audio wait still pending end with BrokenBarrierException, which the audio side
        // catches.
        mVideoQueue.clear();
        synchronized (recorder.stateLock) {
            fillEmptyVideoData();
            recorder.videoTrackIndex = -1;
            isVideoDataWritten = false;
            recorder.videoDraining = false;
            if (RecorderTask.ensureBarrier(recorder)) {
                recorder.barrier.reset();
            }
        }
    }

    /**
     * pts is taken relative to the first frame, divided by 1000, then divided by the recording
     * speed. Example: 2,000,000 after the first frame gives 2000, which becomes 1000 at speed 2.
     * The section keeps 1000 * pts, here 1,000,000, as its video pts. A missing rate is set to
     * normal speed on the shared config.
     */
    private void writeVideoData(MediaFrame frame) {
        mVideoStartTime.compareAndSet(-1, frame.timestamp);
        // Position and limit are set through Buffer rather than ByteBuffer's covariant overrides,
        // which older runtimes lack; the limit cuts the array to frame.length.
        ByteBuffer inputBuffer = ByteBuffer.wrap(frame.data);
        ((Buffer) inputBuffer).position(0);
        ((Buffer) inputBuffer).limit(frame.length);
        long pts = (frame.timestamp - mVideoStartTime.get()) / 1000;
        if (mMediaSection.recConfig.recRate == null) {
            mMediaSection.recConfig.recRate = SectionConfig.RecRate.NORMAL_SPEED;
        }
        float speed = mMediaSection.recConfig.recRate.speed;
        if (speed != 1f) {
            pts = (long) (pts / speed);
        }
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.set(0, frame.length, pts, frame.flags2);
        mMediaSection.videoEndPts.set(1000 * pts);
        mMediaSection.videoStartPts.compareAndSet(-1, 1000 * pts);
        mMediaSection.videoEndTs.set(System.nanoTime());
        mMediaSection.videoStartTs.compareAndSet(-1, System.nanoTime());
        // A failed write is not counted, and the error message carries pts, length and flags.
        try {
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            recorder.muxer.writeSampleData(recorder.videoTrackIndex, inputBuffer, bufferInfo);
            isVideoDataWritten = true;
            mVideoWriteFrameNum.incrementAndGet();
        } catch (Exception e) {
            StringBuilder stringBuilder = KeyedValueHelpers.printStackAndNewBuilder(e);
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(pts);
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(frame.length);
            LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            String errMsg = stringBuilder.append(frame.flags2).toString();
            recorder.reportError(ShortVideoRecorder.RecorderError.MUXER_WRITE_ERROR, errMsg, e);
        }
    }

    /**
     * Returns the incremented processed count, 1 on the first call.
     */
    public long countProcessFrame() {
        return mVideoProcessFrameNum.incrementAndGet();
    }

    /**
     * Returns the live queue that producers fill.
     */
    public PriorityBlockingQueue<FrameData> getVideoQueue() {
        return mVideoQueue;
    }

    /**
     * Has no effect before run. An interrupt only cuts a sleep or a barrier wait short, and
     * draining continues.
     */
    public void interruptCurThread() {
        if (mCurThread != null) {
            mCurThread.interrupt();
        }
    }

    @Override
    public void run() {
        // Keeps the thread for interruptCurThread; onRecordEnd runs after draining, whichever way
        // the loop ended.
        mCurThread = Thread.currentThread();
        isFinished = false;
        drainVideo();
        onRecordEnd();
        isFinished = true;
    }

    /**
     * Lowers isRunning only; frames still queued are drained first.
     */
    public void stop() {
        LogHelper.logInfo("com.obleno.recordlib.service.core.e", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        isRunning.set(false);
    }
}
