/*
 * Feeds raw video frames to a MediaCodec, acting as its MediaCodec.Callback, and passes the
 * encoded output to a listener. Callers hand frames to queueFrame, which copies each frame's
 * fields into a pooled frame and queues it on frameQueue. onInputBufferAvailable takes queued
 * frames into codec input buffers. onOutputBufferAvailable wraps each encoded buffer in the shared
 * outputFrame and hands it to the listener, while parameter sets reach the listener separately
 * through onOutputFormatChanged. The running flag gates queueing, prepare creates the thread that
 * stop tasks are posted to, and release tears down the queue, the codec and that thread.
 */
package com.component.oxen.encode.hardware;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import app.media.frame2.PooledFrame;
import app.threadlog.ThreadLogger;
import com.component.oxen.config.OxenConfig;
import com.component.oxen.encode.IOxenEncoder$OnEncoderFrameListener;
import com.lorbenix.oxen.frame.OxenFrame;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 硬编码
 */
public final class OxenHardwareVideoEncoder extends MediaCodec.Callback {
    /**
     * Only startEncoding sets this true, while prepare, release and stopEncoding clear it, and
     * queueFrame drops every frame while it is false.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public MediaCodec codec;
    /**
     * The one instance passed to the listener for every encoded buffer, with its buffer cleared
     * and its timestamp zeroed as soon as the listener returns.
     */
    public PooledFrame outputFrame;
    public OxenConfig config;
    /**
     * Bounded hand-off from capture to the codec: put() blocks when full and the codec side waits
     * at most 100 ms when empty.
     */
    public ArrayBlockingQueue frameQueue;
    public IOxenEncoder$OnEncoderFrameListener listener;
    public Handler encodeHandler;
    public HandlerThread encodeThread;

    /**
     * Drops the frame when encoding is not running or the input is null or empty, and the caller
     * keeps ownership of input. Any exception, including an interrupted put, is printed and the
     * frame is lost.
     */
    public final void queueFrame(PooledFrame input, OxenConfig config) {
        if (running.get()) {
            try {
                ThreadLogger.logFormatted("Video addFrame  %d", frameQueue.size());
                if (input != null && input.size > 0) {
                    // The pooled copy is recycled by onInputBufferAvailable once its bytes have
                    // been written into a codec input buffer.
                    PooledFrame frame = PooledFrame.obtain();
                    frame.setData(input.buffer);
                    frame.timestamp = input.timestamp;
                    frame.status = input.status;
                    frame.type = input.type;
                    frameQueue.put(frame);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ThreadLogger.logCurrentThread();
            }
        }
    }

    /**
     * Must run before stopEncoding, because the stop task is posted to this thread's looper and is
     * skipped when there is no handler.
     */
    public final void prepare() {
        running.set(false);
        encodeThread = new HandlerThread("Thread-Oxen-Video-Encoder");
        encodeThread.start();
        encodeHandler = new Handler(encodeThread.getLooper());
    }

    /**
     * Each step has its own try block, so a failure in one still lets the later ones run. Clearing
     * running first makes queueFrame reject frames while the rest is torn down.
     */
    public final void release() {
        ThreadLogger.logCurrentThread();
        running.set(false);
        try {
            if (frameQueue != null) {
                frameQueue.clear();
                frameQueue = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ThreadLogger.threadTag("OxenHardwareVideoEncoder release - ExceptionA");
        }
        try {
            if (outputFrame != null) {
                outputFrame.reset();
                outputFrame = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ThreadLogger.threadTag("OxenHardwareVideoEncoder release - ExceptionB");
        }
        try {
            if (null != codec) {
                try {
                    codec.stop();
                } finally {
                    // In a finally block so the codec is released and the field nulled even when
                    // stop throws, for example on a codec that never started.
                    codec.release();
                    codec = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ThreadLogger.threadTag("OxenHardwareVideoEncoder release - ExceptionD");
        }
        try {
            if (encodeHandler != null) {
                // quitSafely still runs messages already due, such as a posted stop task, and then
                // ends the thread.
                encodeHandler.getLooper().quitSafely();
                encodeHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ThreadLogger.threadTag("OxenHardwareVideoEncoder release - ExceptionC");
        }
        ThreadLogger.logCurrentThread();
    }

    public final void startEncoding() {
        running.set(true);
        // Runs the start task on the calling thread rather than on encodeHandler, after running is
        // already true so frames queued meanwhile are kept.
        new VideoEncoderStartTask(this).run();
    }

    public final void stopEncoding() {
        running.set(false);
        if (encodeHandler == null) {
            ThreadLogger.logCurrentThread();
            return;
        }
        encodeHandler.post(new VideoEncoderStopTask(this));
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        e.printStackTrace();
        ThreadLogger.formatMessage("MediaCodec Video onError: %s", e.getMessage());
        if (listener != null) {
            listener.onEncoderError(-5, e.getMessage());
        }
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        ThreadLogger.logCurrentThread();
        try {
            int limit = 0;
            long timestamp = 0;
            ByteBuffer mediaBuffer = this.codec.getInputBuffer(index);
            if (mediaBuffer != null) {
                mediaBuffer.clear();
                // Waits at most 100 ms for a frame, so a stop task posted to this thread still runs
                // once frames stop, without spinning on empty buffers.
                PooledFrame inputFrame = (PooledFrame) frameQueue.poll(100, TimeUnit.MILLISECONDS);
                if (inputFrame != null) {
                    limit = inputFrame.size;
                    timestamp = inputFrame.timestamp;
                    // Rewinding makes put copy the frame from position 0, and ByteBuffer.put
                    // copies the bytes, so the frame can be recycled right after.
                    inputFrame.buffer.rewind();
                    mediaBuffer.put(inputFrame.buffer);
                    inputFrame.recycle();
                }
            }
            ThreadLogger.logFormatted("MediaCodec Video onInputBufferAvailable %d ,currentTime %d", timestamp, System.currentTimeMillis());
            // Size stays 0 when the codec gave no buffer or no frame was queued. Flags are 0, so end of stream is never
            // signalled from here.
            this.codec.queueInputBuffer(index, 0, limit, timestamp, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        try {
            ThreadLogger.logCurrentThread();
            ByteBuffer codecData = this.codec.getOutputBuffer(index);
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                info.size = 0;
            } else if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                outputFrame.status = OxenFrame.OxenFrameStatus.KEY;
            } else if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                outputFrame.status = OxenFrame.OxenFrameStatus.EOS;
            } else {
                outputFrame.status = OxenFrame.OxenFrameStatus.NORMAL;
            }
            if (info.size != 0) {
                // Restricts the view to the encoded bytes, e.g. offset 0 and size 1200 expose
                // bytes 0 to 1199.
                codecData.position(info.offset);
                codecData.limit(info.offset + info.size);
                outputFrame.setData(codecData);
                outputFrame.timestamp = info.presentationTimeUs;
                if (listener != null) {
                    listener.onEncoderFrame(outputFrame, config);
                }
                ThreadLogger.logFormatted("MediaCodec Video onOutputBufferAvailable %d", info.presentationTimeUs);
            }
            // Runs even for zero-size buffers, and releaseOutputBuffer with false returns the
            // buffer to the codec without rendering it.
            if (outputFrame.buffer != null) {
                outputFrame.buffer.clear();
            }
            outputFrame.timestamp = 0;
            this.codec.releaseOutputBuffer(index, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        ThreadLogger.logCurrentThread();
        ByteBuffer spsb = format.getByteBuffer("csd-0");
        ByteBuffer ppsb = format.getByteBuffer("csd-1");
        if (spsb != null && ppsb != null) {
            // skip the 4-byte start code of each parameter set
            spsb.position(4);
            ppsb.position(4);
            int spsSize = spsb.remaining();
            int ppsSize = ppsb.remaining();
            ByteBuffer csdBuffer = ByteBuffer.allocateDirect(spsSize + ppsSize);
            csdBuffer.put(spsb).put(ppsb);
            PooledFrame frame = PooledFrame.obtain();
            frame.type = OxenFrame.OxenFrameType.VIDEO;
            frame.buffer = csdBuffer;
            if (listener != null) {
                listener.onEncoderHeader(frame, spsSize, ppsSize);
            }
            // The header frame returns to the pool as soon as the listener returns.
            frame.recycle();
        }
    }
}
