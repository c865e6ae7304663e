/*
 * Encodes audio with MediaCodec in asynchronous callback mode. enqueueFrame puts a pooled frame on
 * frameQueue, and onInputBufferAvailable takes one off per codec input buffer.
 * onOutputBufferAvailable hands each encoded buffer to frameListener through the single reusable
 * frame field, while onOutputFormatChanged sends the codec header separately. The running flag
 * gates intake: prepare and pause clear it, resume sets it, and release clears it before teardown.
 * codec, frameQueue, frame and config must be set before resume for frames to flow.
 */
package com.component.oxen.encode.hardware;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import com.component.oxen.config.OxenConfig;
import com.component.oxen.encode.IOxenEncoder$OnEncoderFrameListener;
import com.lorbenix.oxen.frame.OxenFrame;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media.frame2.PooledFrame;
import app.threadlog.ThreadLogger;

public final class OxenHardwareAudioEncoder extends MediaCodec.Callback {
    public HandlerThread thread;
    public Handler handler;
    public MediaCodec codec;
    /**
     * Single reusable carrier for encoded output. Each forwarded output buffer overwrites its
     * status, data and timestamp, so its contents are valid only during the callback.
     */
    public PooledFrame frame;
    /**
     * Raw type that holds only the PooledFrame objects created in enqueueFrame, cast back on poll.
     * Being bounded, put blocks the producer while it is full.
     */
    public ArrayBlockingQueue frameQueue;
    public OxenConfig config;
    public IOxenEncoder$OnEncoderFrameListener frameListener;
    /**
     * Checked on each enqueueFrame call. While it is false, incoming frames are ignored.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    public OxenHardwareAudioEncoder() {
    }

    /**
     * Carries the data, timestamp, status and type into a frame obtained from the pool, so the
     * queue never holds the caller's frame object. Any exception, such as an interrupt during a
     * blocking put, is printed and that frame is lost.
     */
    public void enqueueFrame(PooledFrame data, OxenConfig config) {
        if (running.get()) try {
            ThreadLogger.logFormatted("add Audio Frame %d", frameQueue.size());
            if (null != data && data.size > 0) {
                PooledFrame frame = PooledFrame.obtain();
                frame.setData(data.buffer);
                frame.timestamp = data.timestamp;
                frame.status = data.status;
                frame.type = data.type;
                frameQueue.put(frame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the handler thread that pause posts its stop task to. running is cleared first, so no
     * frames are accepted until resume.
     */
    public void prepare() {
        running.set(false);
        thread = new HandlerThread("Thread-Oxen-Audio-Encoder");
        thread.start();

        handler = new Handler(thread.getLooper());
    }

    /**
     * Clears running first so enqueueFrame stops adding, then drops queued frames, resets the
     * output frame, stops and releases the codec, and quits the looper. Each step has its own try
     * block, so one failure does not skip the rest.
     */
    public void release() {
        ThreadLogger.logCurrentThread();
        running.set(false);
        try {
            if (null != frameQueue) {
                frameQueue.clear();
                frameQueue = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ThreadLogger.threadTag("OxenHardwareAudioEncoder release - ExceptionA");
        }
        try {
            if (null != frame) {
                frame.reset();
                frame = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ThreadLogger.threadTag("OxenHardwareAudioEncoder release - ExceptionB");
        }
        try {
            if (null != codec) {
                try {
                    codec.stop();
                } finally {
                    codec.release();
                    codec = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ThreadLogger.threadTag("OxenHardwareAudioEncoder release - ExceptionD");
        }
        try {
            if (null != handler) {
                // quitSafely still delivers messages already due, such as an earlier pause task,
                // before the thread ends.
                handler.getLooper().quitSafely();
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ThreadLogger.threadTag("OxenHardwareAudioEncoder release - ExceptionC");
        }

        ThreadLogger.logCurrentThread();
    }

    /**
     * Sets running before starting the codec, so frames are accepted even if start fails. A
     * failure is reported as AUDIO_ENCODER_ERROR_START_ERROR and running stays true. After a pause
     * task has released the codec, codec is null and this call only sets the flag.
     */
    public void resume() {
        running.set(true);
        ThreadLogger.logCurrentThread();
        try {
            if (null != codec)
                codec.start();

            ThreadLogger.logCurrentThread();
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = ThreadLogger.formatMessage("OxenHardwareAudioEncoder start is error : %s", e.getMessage());
            if (null != frameListener) frameListener.onEncoderError(IOxenEncoder$OnEncoderFrameListener.AUDIO_ENCODER_ERROR_START_ERROR, errorMsg);
        }
    }

    /**
     * Stops intake at once, then stops and releases the codec on the handler thread. Failures
     * there are only printed and never reach frameListener.
     */
    public void pause() {
        running.set(false);
        if (null == handler) {
            ThreadLogger.logCurrentThread();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ThreadLogger.logCurrentThread();
                try {
                    if (null != codec) {
                        try {
                            codec.stop();
                        } finally {
                            codec.release();
                            codec = null;
                        }
                    }
                    ThreadLogger.logCurrentThread();
                } catch (IllegalStateException e) {
                    ThreadLogger.logCurrentThread();
                    e.printStackTrace();
                } catch (Exception e) {
                    ThreadLogger.logCurrentThread();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        String errorMsg = ThreadLogger.formatMessage("MediaCodec Audio onError %s", e.getMessage());
        if (null != frameListener) frameListener.onEncoderError(IOxenEncoder$OnEncoderFrameListener.AUDIO_ENCODER_ERROR_START_ERROR, errorMsg);
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        int size = 0;
        long timestamp = 0;
        try {
            ThreadLogger.logCurrentThread();
            ByteBuffer input = this.codec.getInputBuffer(index);
            if (null != input) {
                input.clear();
                // Waits at most 100 ms for a frame, so a stop task posted to this thread still runs
                // once frames stop. If input or the frame is null, the buffer is queued with size 0
                // and timestamp 0.
                PooledFrame frame = (PooledFrame) frameQueue.poll(100, TimeUnit.MILLISECONDS);
                if (null != frame) {
                    size = frame.size;
                    timestamp = frame.timestamp;
                    frame.buffer.rewind();
                    input.put(frame.buffer);
                    frame.recycle();
                }
            }
            ThreadLogger.logFormatted("MediaCodec Audio onInputBufferAvailable %d ", timestamp);
            this.codec.queueInputBuffer(index, 0, size, timestamp, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        try {
            ThreadLogger.logCurrentThread();
            ByteBuffer output = this.codec.getOutputBuffer(index);
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                info.size = 0;
            } else if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                frame.status = OxenFrame.OxenFrameStatus.EOS;
            } else {
                frame.status = OxenFrame.OxenFrameStatus.NORMAL;
            }
            if (info.size != 0) {
                // Narrows the view to the valid bytes; for example, offset 0 and size 372 give
                // position 0 and limit 372.
                output.position(info.offset);
                output.limit(info.offset + info.size);
                frame.setData(output);
                frame.timestamp = info.presentationTimeUs;
                if (null != frameListener) frameListener.onEncoderFrame(frame, config);
            }
            // Resets the shared frame's buffer and timestamp before the output buffer goes back to
            // the codec, so no stale values carry over to the next one.
            if (null != frame.buffer) frame.buffer.clear();
            frame.timestamp = 0;
            this.codec.releaseOutputBuffer(index, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        ThreadLogger.logCurrentThread();
        ByteBuffer input = format.getByteBuffer("csd-0");
        if (null == input) {
            ThreadLogger.threadTag("MediaCodec Audio onOutputFormatChanged AACDecoderSpectifion is null");
            return;
        }
        ThreadLogger.logFormatted("MdediaCodec Audio onOutputFormatChanged AACDecoderSpectifion %s: %s", Integer.toHexString(input.get(0)), Integer.toHexString(input.get(1)));
        ByteBuffer ked = ByteBuffer.allocateDirect(input.remaining());
        ked.put(input);
        ked.flip();
        PooledFrame header = PooledFrame.obtain();
        header.type = OxenFrame.OxenFrameType.AUDIO;
        header.buffer = ked;
        if (null != frameListener) frameListener.onEncoderHeader(header, 0, 0);
        header.recycle();
    }
}
