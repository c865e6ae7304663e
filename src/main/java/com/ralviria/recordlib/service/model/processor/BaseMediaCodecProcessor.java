/*
 * Wraps an Android MediaCodec as a pipeline processor. onStart creates the named codec, lets a
 * subclass configure it, starts it and, by default, starts a worker thread that keeps draining
 * output. processFrame copies each matching input frame into a codec input buffer. processOutput
 * turns each codec output buffer into the shared EncodedFrame, stamps its time and hands it to the
 * frame listeners. mEnableProcessOutputNewThread chooses between that worker and one inline drain
 * after each input; onStart reads it once to decide whether to start the worker. onStop ends the
 * worker before it stops and releases the codec.
 */
package com.ralviria.recordlib.service.model.processor;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Build;

import base.app.util.thread.NamedCheckThread;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseMediaCodecProcessor extends BaseProcessor {

    public static final int ERROR_CODEC_CREATE = 1;
    public static final int ERROR_CODEC_CONFIG = 2;
    public static final int ERROR_CODEC_START = 3;
    public static final int ERROR_OK = 0;

    public MediaCodec mCodec;
    public String mCodecName;
    public MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    public EncodedFrame mOutputFrame = new EncodedFrame();
    /**
     * Largest output timestamp, in nanoseconds, since the last onStop; it stands in for output
     * buffers whose timestamp is not positive.
     */
    public long mMaxPtsEverSeen;

    /**
     * True: a worker thread drains output in a loop until the codec has nothing ready. False:
     * processOutput dequeues at most once and is called inline after each input.
     */
    public boolean mEnableProcessOutputNewThread = true;
    public AtomicLong mFeedCount = new AtomicLong(0);
    /**
     * Cleared by onStart and set by onStop; the worker loop checks it before each drain pass.
     */
    public AtomicBoolean mFeedStop = new AtomicBoolean(false);
    public Thread mWorkerThread;

    /**
     * Worker body: one drain pass, then a 5 ms pause, repeated until mFeedStop is set. Exceptions
     * are printed and the loop goes on, so a failing drain is retried on the next pass instead of
     * ending the thread.
     */
    public Runnable mWorkerRunnable = new Runnable() {
        @Override
        public void run() {
            while (!mFeedStop.get()) {
                try {
                    processOutput();
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };

    public BaseMediaCodecProcessor(String codecName) {
        super(5);
        mCodecName = codecName;
    }

    /**
     * Receives the created but unstarted codec. Returning false skips start and the worker without
     * any exception, so onStartFailed gets ERROR_OK and an empty message.
     */
    public abstract boolean configureCodec(MediaCodec codec);

    @Override
    public void onStart() {
        int errorCode = ERROR_OK;
        // ret records the last step that finished, so the catch can name the step that threw: 0
        // means create threw, 1 means configure threw, 2 means start threw. For example, an
        // exception from configureCodec leaves ret at 1 and is reported as ERROR_CODEC_CONFIG.
        int ret = 0;
        boolean success = false;
        String errorMsg = "";

        try {
            mCodec = MediaCodec.createByCodecName(mCodecName);
            ret = ERROR_CODEC_CREATE;
            if (configureCodec(mCodec)) {
                ret = ERROR_CODEC_CONFIG;
                mCodec.start();
                ret = ERROR_CODEC_START;
                // once the codec has started, a later failure still reports a start
                success = true;
                mFeedCount.set(0);
                mFeedStop.set(false);
                if (mEnableProcessOutputNewThread) {
                    mWorkerThread = new NamedCheckThread(mWorkerRunnable, "BaseMediaCodecProcessor_processOutput");
                    ((NamedCheckThread) mWorkerThread).setThreadPriority(0);
                    mWorkerThread.start();
                }
            }

        } catch (Exception e) {
            // Release the half-built codec; an error from release is ignored so the first
            // exception is the one reported.
            if (mCodec != null) {
                try {
                    mCodec.release();
                } catch (Exception releaseError) {
                }
            }
            mCodec = null;
            errorMsg = e.getMessage();
            if (ret == 0) {
                errorCode = ERROR_CODEC_CREATE;
            } else if (ret == 1) {
                errorCode = ERROR_CODEC_CONFIG;
            } else {
                errorCode = ERROR_CODEC_START;
            }
        }

        if (success) {
            super.onStart();
        } else {
            super.onStartFailed(errorCode, errorMsg);
        }
    }

    @Override
    public void onStop() {
        // debug text is built but not logged
        String codecMessage = " mCodec = " + mCodec + " this == " + this;
        String threadMessage = " mWorkerThread = " + mWorkerThread + " this == " + this;
        // With no codec there is nothing to stop, but the state reset below and super.onStop still
        // run.
        if (mCodec != null) {
            try {
                // The worker is stopped and joined before mCodec.stop, so it is not dequeuing
                // while the codec stops. The join waits at most one second, and the codec is
                // stopped after that either way.
                if (mWorkerThread != null) {
                    mFeedStop.set(true);
                    mWorkerThread.join(1000);
                    mWorkerThread = null;
                }
                mCodec.stop();
            } catch (Exception e) {
            }
            try {
                mCodec.release();
            } catch (Exception e) {
            }
        }
        mCodec = null;
        mMaxPtsEverSeen = 0;

        super.onStop();
    }

    @Override
    public void processFrame(Frame inputFrame) {
        // Frames are ignored when null, when the processor is not working, or when their stream
        // type differs from this codec's.
        if (inputFrame != null && isWorking() && inputFrame.streamType() == streamType()) {
            // handle input first
            processInput(inputFrame);
            if (!mEnableProcessOutputNewThread) {
                // handle output
                processOutput();
            }
        }
    }

    public abstract Frame.StreamType streamType();

    public int mRetryCount = 0;

    public void processInput(Frame inputFrame) {
        ByteBuffer[] inputBuffers = mCodec.getInputBuffers();

        // Waits up to 10 ms (10000 µs) for a free input buffer; on timeout the frame is counted as
        // dropped and is not retried.
        int bufferIndex = mCodec.dequeueInputBuffer(10000L);
        if (bufferIndex >= 0) {
            mRetryCount = 0;

            // A frame with null data still queues a buffer with its size and flags, so flags can
            // reach the codec without any bytes copied.
            if (inputFrame.data() != null) {
                ByteBuffer inputBuffer = inputBuffers[bufferIndex];
                inputBuffer.clear();
                inputBuffer.put(inputFrame.data(), 0, inputFrame.dataSize());
            }

            // Frame timestamps are divided by 1000 for the codec's microsecond clock, e.g.
            // 33,000,000 becomes 33,000; processOutput multiplies by 1000 again on the way out.
            mCodec.queueInputBuffer(bufferIndex, 0, inputFrame.dataSize(), inputFrame.timeStamp() / 1000,
                    inputFrame.codecflags());
        } else {
            mRetryCount++;

            String retryMessage = "AndroidRuntime 111 mRetryCount == " + mRetryCount + " isWorking() = " + isWorking() + " this " + this;

            // For a 4,096-byte frame the four entries are -1 and -4,096 on KEEP, then +1 and
            // +4,096 on DROP.
            mQosMgr.add(inputFrame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.FRAME, -1L);
            mQosMgr.add(inputFrame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.BYTE, -inputFrame.dataSize());
            // move the frame from kept to dropped
            mQosMgr.add(inputFrame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.FRAME, 1L);
            mQosMgr.add(inputFrame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.BYTE, inputFrame.dataSize());
            // Inline, the output is drained once before the listener hears about the dropped frame.
            // This happens only while working and with a listener set.
            if (isWorking() && null != onMediaCodecListener) {
                if (!mEnableProcessOutputNewThread) {
                    processOutput();
                }
                onMediaCodecListener.inputFrameError(inputFrame, this);
            }
        }
    }

    /**
     * Returns at once when the codec is gone, as for a worker pass that begins after onStop has
     * cleared mCodec.
     */
    public void processOutput() {
        if (mCodec == null) {
            return;
        }
        ByteBuffer[] outputBuffers = mCodec.getOutputBuffers();
        // In worker mode this loops until the codec reports no ready output or an unknown negative
        // index. Inline, it dequeues once, so a format change or a single buffer ends the call.
        do {
            int bufferIndex = mCodec.dequeueOutputBuffer(mBufferInfo, 5000L);

            if (bufferIndex < 0) {
                if (bufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    String debugMessage = "  not getData Please Later " + this;
                    break;
                } else if (bufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // should happen before receiving buffers, and should only happen once
                    String debugMessage = "  INFO_OUTPUT_FORMAT_CHANGED " + this;
                } else {
                    String debugMessage = " bufferIndex =  " + bufferIndex + this;
                    break;
                }
            } else if (bufferIndex >= 0) {
                // mOutputFrame is one object reused for every buffer, so listeners get the same
                // instance each time, and the next buffer overwrites its fields.
                mOutputFrame.format(mCodec.getOutputFormat());
                mOutputFrame.streamType(streamType());
                mOutputFrame.dataFlag(0);
                ByteBuffer outputBuffer = outputBuffers[bufferIndex];
                // Position and limit mark exactly the valid bytes, from offset to offset + size,
                // before update reads the buffer.
                outputBuffer.position(mBufferInfo.offset);
                outputBuffer.limit(mBufferInfo.offset + mBufferInfo.size);

                if (mBufferInfo.size <= 0) {
                    String debugMessage = "  mBufferInfo.size =  " + mBufferInfo.size;
                }

                // The checks form an else-if chain, so a buffer with several flags is marked only
                // by the first match, in the order key frame, end of stream, codec config.
                int codecFlag = mBufferInfo.flags;
                if ((codecFlag & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                    mOutputFrame.isIDR(true);
                } else if ((codecFlag & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    mOutputFrame.isEOS(true);
                } else if ((codecFlag & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mOutputFrame.isCSD(true);
                }

                mOutputFrame.update(outputBuffer);
                // The buffer goes back to the codec right after update and is not rendered.
                mCodec.releaseOutputBuffer(bufferIndex, false);

                // Microseconds back to nanoseconds. The maximum is raised before the check below,
                // so a zero pts never lowers it: with a maximum of 66,000,000 and a buffer at 0,
                // the frame is stamped 66,000,000.
                long pts = mBufferInfo.presentationTimeUs * 1000;
                mMaxPtsEverSeen = Math.max(pts, mMaxPtsEverSeen);
                if (pts <= 0) {
                    pts = mMaxPtsEverSeen;
                }
                mOutputFrame.timeStamp(pts);

                notifyFrameListeners(mOutputFrame);
            }
        } while (mEnableProcessOutputNewThread);
    }

    /**
     * MediaCodec.reset needs API 21, and its failures are only printed. Neither this nor
     * flushMediaCodec touches the worker thread or mMaxPtsEverSeen.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void resetMediaCodec() {
        try {
            mCodec.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void flushMediaCodec() {
        try {
            mCodec.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from processInput when no input buffer could be obtained, and only while the
     * processor is working.
     */
    public OnMediaCodecListener onMediaCodecListener;

    public void setOnMediaCodecListener(OnMediaCodecListener onMediaCodecListener) {
        this.onMediaCodecListener = onMediaCodecListener;
    }

    public interface OnMediaCodecListener {
        void inputFrameError(Frame InputFrame, BaseMediaCodecProcessor codecProcessor);
    }
}
