package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media.frame.MediaFrame;

/**
 * A processor around one MediaCodec: onStart creates it (by codec name, or by MIME type for a name
 * with a '/'), lets the subclass configure it and starts it; frames of its stream type are queued as
 * input, and a drain thread (unless the subclass turns useDrainThread off) takes the output and hands
 * it on as MediaFrames to the frame listeners.
 */
public abstract class MediaCodecProcessor extends BaseProcessor {
    public final String codecName;
    public final RecordPauseController pauseController;
    public MediaCodec codec;
    public MediaFormat outputFormat;
    public final Object codecLock = new Object();
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    public boolean useDrainThread = true;
    public Thread drainThread;

    public MediaCodecProcessor(String codecName, RecordPauseController pauseController) {
        super(5);
        this.codecName = codecName;
        this.pauseController = pauseController;
    }

    public abstract Frame.StreamType getStreamType();

    public abstract boolean configureCodec(MediaCodec codec);

    @Override
    public void onStart() {
        int step = 0;
        try {
            codec = codecName != null && codecName.indexOf('/') >= 0
                    ? MediaCodec.createEncoderByType(codecName)
                    : MediaCodec.createByCodecName(codecName);
            step = 1;
            if (!configureCodec(codec)) {
                throw new IllegalStateException("configure failed");
            }
            step = 2;
            codec.start();
        } catch (Exception e) {
            if (codec != null) {
                codec.release();
                codec = null;
            }
            onStartFailed(step + 1, e.getMessage());
            return;
        }
        stopRequested.set(false);
        if (useDrainThread) {
            drainThread = new Thread(new ShortVideoCodecRunnable(this), "MediaCodecProcessor-" + codecName);
            drainThread.start();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        stopRequested.set(true);
        Thread thread = drainThread;
        drainThread = null;
        if (thread != null) {
            try {
                thread.join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (codecLock) {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                    // already stopped or in error: released below
                }
                codec.release();
                codec = null;
            }
        }
        super.onStop();
    }

    @Override
    public void processFrame(FrameData frame) {
        if (frame == null || codec == null || !isWorking()) {
            return;
        }
        boolean endOfStream = frame == FrameData.DEFAULT_FRAME || (frame.flags & 4) != 0;
        if (!endOfStream && frame.streamType != getStreamType()) {
            return;
        }
        if (shouldDropFrame(frame, isSuspending())) {
            return;
        }
        onTimestamp(frame.timestamp);
        queueInput(frame);
        if (!useDrainThread) {
            drainOutput();
        }
    }

    /** Copies the frame into an input buffer of the codec; an end-of-stream frame is queued empty. */
    public void queueInput(FrameData frame) {
        synchronized (codecLock) {
            if (codec == null) {
                return;
            }
            int index = codec.dequeueInputBuffer(10000L);
            if (index < 0) {
                return;
            }
            ByteBuffer buffer = codec.getInputBuffer(index);
            int length = 0;
            if (buffer != null && frame.data != null && frame.length > 0) {
                buffer.clear();
                length = Math.min(frame.length, buffer.remaining());
                buffer.put(frame.data, 0, length);
            }
            boolean endOfStream = frame == FrameData.DEFAULT_FRAME || (frame.flags & 4) != 0;
            codec.queueInputBuffer(index, 0, length, frame.timestamp / 1000L,
                    endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
        }
        onInputAvailable();
    }

    /** True to leave the frame out; by default nothing is dropped. */
    public boolean shouldDropFrame(FrameData frame, boolean suspended) {
        return false;
    }

    // a hook: VideoEncoderProcessor overrides it
    public void onTimestamp(long timestamp) {
    }

    /** The presentation time of the next input, for a processor that is a VideoOutput. */
    public void setTimestamp(long timestamp) {
        onTimestamp(timestamp);
    }

    /** Called after input was queued; a decoder that paces its input waits here. */
    public void onInputAvailable() {
    }

    /** Takes whatever output the codec has and hands each buffer on as a MediaFrame. */
    public void drainOutput() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (!stopRequested.get()) {
            int index;
            ByteBuffer output;
            synchronized (codecLock) {
                if (codec == null) {
                    return;
                }
                index = codec.dequeueOutputBuffer(info, 5000L);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    outputFormat = codec.getOutputFormat();
                    continue;
                }
                if (index < 0) {
                    return;
                }
                output = codec.getOutputBuffer(index);
            }
            MediaFrame frame = new MediaFrame();
            frame.streamType = getStreamType();
            frame.timestamp = info.presentationTimeUs * 1000L;
            frame.format = outputFormat;
            frame.flags2 = info.flags;
            if (output != null && info.size > 0) {
                byte[] bytes = new byte[info.size];
                output.position(info.offset);
                output.get(bytes, 0, info.size);
                frame.setData(info.size, bytes);
            }
            boolean endOfStream = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            frame.setFlag(4, endOfStream);
            synchronized (codecLock) {
                if (codec != null) {
                    codec.releaseOutputBuffer(index, false);
                }
            }
            notifyFrameListeners(frame);
            if (endOfStream) {
                return;
            }
        }
    }

    /** Drops what the codec holds, for a seek or a cancel. */
    public void flush() {
        synchronized (codecLock) {
            if (codec != null) {
                codec.flush();
            }
        }
    }
}
