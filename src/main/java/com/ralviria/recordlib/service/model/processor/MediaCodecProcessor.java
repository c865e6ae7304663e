/*
 * Feeds frames into an Android MediaCodec and drains its output on a separate consumer thread, as
 * a base for concrete codec processors. onStart creates the codec by name, has the subclass
 * configure it, starts it and launches a thread that calls processOutput every 5 ms until onStop
 * raises mConsumerStop. processFrame passes frames of the matching stream type, and the shared EOS
 * frame, to processInput, which copies each frame into a codec input buffer with flags derived
 * from the frame. flushMediaCodec and processInput share mFlushLock and the mFlush flag, so a
 * flush abandons whichever frame is in the middle of being fed.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;

import base.app.util.thread.NamedCheckThread;
import base.debug.log.util.DebugLog;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MediaCodecProcessor extends BaseProcessor {

    /**
     * Raised by onStop to end the consumer loop; onStart clears it before creating the thread, so
     * a restarted processor polls again.
     */
    public AtomicBoolean mConsumerStop = new AtomicBoolean(false);

    public MediaCodec mCodec;

    public Thread mConsumerThread;

    public MediaFormat mOutputFormat;

    /**
     * Raised by flushMediaCodec and consumed by processInput, which drops the frame it is feeding
     * when it finds the flag set; every access in this class happens under mFlushLock.
     */
    public AtomicBoolean mFlush = new AtomicBoolean(false);

    public final Object mFlushLock = new Object();

    /**
     * Holding mFlushLock means a flush cannot land between processInput's dequeue, copy and queue
     * steps; the flag then tells processInput that the index it holds is no longer valid. If flush
     * throws, the flag is left unchanged.
     */
    public void flushMediaCodec() {
        synchronized (mFlushLock) {
            try {
                mCodec.flush();
                mFlush.set(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shared by processOutput calls on the consumer thread; each dequeueOutputBuffer overwrites
     * it.
     */
    public MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

    /**
     * Codes passed to onStartFailed name the step that failed: create is 1, configure is 2, start
     * is 3.
     */
    public final static int ERROR_OK = 0;

    public final static int ERROR_CODEC_CREATE = 1;

    public final static int ERROR_CODEC_CONFIG = 2;

    public final static int ERROR_CODEC_START = 3;

    /**
     * Returning false makes onStart report a failed start without starting the codec or the
     * consumer thread.
     */
    public abstract boolean configureCodec(MediaCodec c);

    /**
     * Receives a decoded or encoded buffer with its BufferInfo before the buffer is handed back to
     * the codec.
     */
    public abstract void produceOutputFrames(ByteBuffer b, MediaCodec.BufferInfo bufferInfo);

    public abstract Frame.StreamType streamType();

    public String mCodecName;

    /**
     * Clearing mOutputFormat first means no output is passed on until the codec reports a format
     * change during this run. An exception in one pass is printed and the loop keeps polling.
     */
    public Runnable mConsumerRunnable = new Runnable() {
        @Override
        public void run() {
            mOutputFormat = null;
            while (!mConsumerStop.get()) {
                try {
                    processOutput();
                    Thread.sleep(5);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };

    /**
     * Its result is the render argument of releaseOutputBuffer; false here returns the buffer
     * without rendering it.
     */
    public boolean renderOutputOnRelease(ByteBuffer b, MediaCodec.BufferInfo bufferInfo) {
        return false;
    }

    public void onOutputFormatChanged(MediaFormat mf) {
        mOutputFormat = mf;
    }

    public MediaCodecProcessor(String codecName) {
        super(5);
        mCodecName = codecName;
    }

    @Override
    public void onStart() {
        // state holds the last step that succeeded, so the catch block can map it to the step that
        // threw.
        int state = ERROR_OK;
        boolean configureOk = true;
        String excepMsg = "";
        try {
            mCodec = MediaCodec.createByCodecName(mCodecName);
            state = ERROR_CODEC_CREATE;
            if (!configureCodec(mCodec)) {
                configureOk = false;
                // a rejected configuration is reported with ERROR_OK and an empty message
                state = ERROR_OK;
            } else {
                state = ERROR_CODEC_CONFIG;
                mCodec.start();
                state = ERROR_CODEC_START;
                mConsumerStop.set(false);
                mConsumerThread = new NamedCheckThread(mConsumerRunnable, "MediaCodecProcessor_processOutput");
                ((NamedCheckThread) mConsumerThread).setCheckLevel(0);
                mConsumerThread.start();
            }
        } catch (Exception e) {
            // a failure of the consumer thread after the codec started still counts as a start
            if (state != ERROR_CODEC_START) {
                configureOk = false;
            }
            // The codec is released and cleared on every exception, so onStop will not stop or
            // release it again.
            if (mCodec != null) {
                try {
                    mCodec.release();
                } catch (Exception re) {
                    re.printStackTrace();
                }
            }
            mCodec = null;
            excepMsg = e.getMessage();

            // Shifts from the last completed step to the failing one. For example, if
            // mCodec.start() throws, state is still ERROR_CODEC_CONFIG and becomes
            // ERROR_CODEC_START, reported as 3; a throw from createByCodecName leaves ERROR_OK and
            // becomes ERROR_CODEC_CREATE.
            switch (state) {
                case ERROR_CODEC_CREATE:
                    state = ERROR_CODEC_CONFIG;
                    break;
                case ERROR_CODEC_CONFIG:
                    state = ERROR_CODEC_START;
                    break;
                case ERROR_CODEC_START:
                    break;
                case ERROR_OK:
                default:
                    state = ERROR_CODEC_CREATE;
                    break;
            }
        }

        if (configureOk) {
            super.onStart();
        } else {
            super.onStartFailed(state, excepMsg);
        }
    }

    @Override
    public void onStop() {
        if (mCodec != null) {
            try {
                // The consumer thread is stopped before the codec so processOutput does not
                // dequeue from a stopped or released codec; the join waits at most one second.
                if (mConsumerThread != null) {
                    mConsumerStop.set(true);
                    mConsumerThread.join(1000);
                    mConsumerThread = null;
                }
                try {
                    mCodec.stop();
                } finally {
                    mCodec.release();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        mCodec = null;
        super.onStop();
    }

    @Override
    public void processFrame(Frame frame) {

        if (frame == null || !isWorking()) {
            return;
        }

        // Frames of other stream types are ignored.
        if (frame.streamType() == streamType() || frame.equals(Frame.EOS)) {
            processInput(frame);
        }
    }

    public void processInput(Frame frame) {
        ByteBuffer[] inputBuffers;
        synchronized (mFlushLock) {
            // Clearing the flag here discards any flush from before this frame, so only a flush
            // that happens while this frame is being fed cancels it.
            mFlush.set(false);
            inputBuffers = mCodec.getInputBuffers();
        }
        int inputIndex = -1;
        // Retries the 10 ms dequeue until a buffer is free or the processor stops working; a flush
        // during the wait abandons the frame with no QoS change.
        while (inputIndex < 0 && isWorking()) {
            synchronized (mFlushLock) {
                if (mFlush.compareAndSet(true, false)) {
                    return;
                }
                inputIndex = mCodec.dequeueInputBuffer(10 * 1000);// 10ms
            }
        }

        if (inputIndex >= 0) {

            DebugLog.newBuilder("  processInput   frame.presentationTimeUs: ").append(frame.timeStamp() / 1000).append("    frame.size: ").append(frame.dataSize()).toString();

            synchronized (mFlushLock) {
                if (mFlush.compareAndSet(true, false)) {
                    return;
                }
                // Frames with null data skip the copy; the buffer is still queued with
                // frame.dataSize() and the flags.
                if (frame.data() != null) {
                    ByteBuffer inputBuffer = inputBuffers[inputIndex];
                    inputBuffer.clear();
                    inputBuffer.put(frame.data(), 0, frame.dataSize());
                }
            }

            // Frame.EOS maps only to END_OF_STREAM, while an EncodedFrame can carry any mix of
            // codec-config, sync and end-of-stream flags.
            int flags = 0;
            if (frame.equals(Frame.EOS)) {
                flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
            } else if (frame instanceof EncodedFrame) {
                if (((EncodedFrame) frame).isCSD()) {
                    flags |= MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
                }
                if (((EncodedFrame) frame).isIDR()) {
                    flags |= MediaCodec.BUFFER_FLAG_SYNC_FRAME;
                }
                if (((EncodedFrame) frame).isEOS()) {
                    flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                }
            }
            synchronized (mFlushLock) {
                if (mFlush.compareAndSet(true, false)) {
                    return;
                }
                // Frame timestamps are divided by 1000 to give microseconds, e.g. 33,000,000
                // becomes 33,000.
                mCodec.queueInputBuffer(inputIndex, 0 /* offset */, frame.dataSize(), frame.timeStamp() / 1000 /* us */, flags);
            }
            DebugLog.newBuilder("codec input ts=").append(frame.timeStamp()).toString();
        } else {
            // Reached when the processor stopped working before a buffer was free, so the frame
            // moves from the kept counters to the dropped ones. A 4,096-byte frame adds -1 frame
            // and -4,096 bytes to KEEP and +1 frame and +4,096 bytes to DROP.
            mQosMgr.add(frame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.FRAME, -1);

            mQosMgr.add(frame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.BYTE, -frame.dataSize());

            mQosMgr.add(frame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.FRAME, 1);

            mQosMgr.add(frame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.BYTE, frame.dataSize());

        }
    }

    public void processOutput() {
        if (mCodec == null) {
            return;
        }
        // The buffer array is fetched once per call, and the loop drains outputs until none arrive
        // within 5 ms or the codec returns another negative code.
        ByteBuffer[] outputBuffers = mCodec.getOutputBuffers();
        while (true) {
            int outputIndex = mCodec.dequeueOutputBuffer(mBufferInfo, 5000);
            if (outputIndex < 0) {
                if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    return;
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // A format change stores the new format and keeps draining.
                    onOutputFormatChanged(mCodec.getOutputFormat());
                    continue;
                } else {
                    return;
                }
            }

            DebugLog.newBuilder("  processOutput  mBufferInfo.presentationTimeUs: ").append(mBufferInfo.presentationTimeUs).append("    mBufferInfo.size: ").append(mBufferInfo.size).append("   mBufferInfo.offset:").append(mBufferInfo.offset).toString();

            ByteBuffer b;
            b = outputBuffers[outputIndex];

            // Output is passed on and released only after a format has been stored.
            if (mOutputFormat != null) {

                produceOutputFrames(b, mBufferInfo);

                boolean needRender = renderOutputOnRelease(b, mBufferInfo);
                mCodec.releaseOutputBuffer(outputIndex, needRender);
            }
        }
    }
}
