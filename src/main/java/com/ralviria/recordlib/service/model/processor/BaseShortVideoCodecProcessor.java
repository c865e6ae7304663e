/*
 * Runs an Android MediaCodec as a pipeline processor. onStart creates, configures and starts the
 * named codec and, by default, a worker that drains output; onStop ends the worker, then stops and
 * releases the codec. processInput keeps asking for an input buffer for a frame until it gets one,
 * the player controller asks it to stop, or the frame is no longer retried. It holds mLock for
 * each attempt, so flushMediaCodec waits for any attempt in progress. Output buffers go into the
 * reused EncodedFrame, which is passed to the frame listeners. The controller given to the
 * constructor is read on every input attempt, so it must not be null.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import base.app.util.thread.NamedCheckThread;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseShortVideoCodecProcessor extends BaseProcessor {

    public static final int ERROR_CODEC_CREATE = 1;
    public static final int ERROR_CODEC_CONFIG = 2;
    public static final int ERROR_CODEC_START = 3;
    public static final int ERROR_OK = 0;



    public MediaCodec mCodec;
    public String mCodecName;
    public MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    public EncodedFrame mOutputFrame = new EncodedFrame();
    public long mMaxPtsEverSeen;

    public boolean mEnableProcessOutputNewThread = true;
    public AtomicLong mFeedCount = new AtomicLong(0);
    public AtomicBoolean mFeedStop = new AtomicBoolean(false);
    public Thread mWorkerThread;
    /**
     * Held from dequeueInputBuffer through queueInputBuffer, and around flush, so a flush never
     * runs between a dequeue and its queue.
     */
    public final Object mLock = new Object();
    /**
     * Read on every processInput attempt: mOuterTriggerStop ends the loop, and
     * isPreSeekVideoToOnly stops further retries.
     */
    public MediaPlayerController mPlayerController = null;
    /**
     * Set once a frame is queued whose flags equal BUFFER_FLAG_END_OF_STREAM exactly and whose
     * size is 0; EOS combined with another flag does not set it.
     */
    public boolean mHaveFeedEOS = false;
    /**
     * Counts frames queued into the codec since construction; onStop does not reset it.
     */
    public int mVideoFrameInCount = 0;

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

    public BaseShortVideoCodecProcessor(String codecName, MediaPlayerController playerController) {
        super(5);
        mCodecName = codecName;
        mPlayerController = playerController;
    }

    public abstract boolean configureCodec(MediaCodec codec);

    /** The name of the first codec of the device that encodes (or decodes) the format's MIME type, or null. */
    public static String findCodecName(MediaFormat format, boolean encoder) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        // Scans only REGULAR_CODECS, in list order, and compares MIME types without regard to
        // case. For video/avc with encoder true, it returns the first encoder that lists
        // video/avc.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() != encoder) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return info.getName();
                }
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        int errorCode = ERROR_OK;
        // ret records the last step that finished: 0 means create threw, 1 means configure threw,
        // 2 or 3 means start or the worker setup threw, each reported as the matching ERROR_ code.
        int ret = 0;
        boolean success = false;
        String errorMsg = "";

        try {
            mCodec = MediaCodec.createByCodecName(mCodecName);
            ret = ERROR_CODEC_CREATE;
            // A false result skips start and the worker without an exception, so onStartFailed
            // gets ERROR_OK and an empty message.
            if (configureCodec(mCodec)) {
                ret = ERROR_CODEC_CONFIG;
                mCodec.start();
                ret = ERROR_CODEC_START;
                // once the codec has started, a later failure still reports a start
                success = true;
                mFeedCount.set(0);
                mFeedStop.set(false);
                if (mEnableProcessOutputNewThread) {
                    mWorkerThread = new NamedCheckThread(mWorkerRunnable, "BaseShortVideoCodecProcessor_processOutput");
                    ((NamedCheckThread) mWorkerThread).setThreadPriority(0);
                    mWorkerThread.start();
                }
            }

        } catch (Exception e) {
            if (mCodec != null) {
                mCodec.release();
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
        if (mCodec != null) {
            try {
                // The worker is stopped and joined, for at most one second, before mCodec.stop, so
                // it is not dequeuing while the codec stops.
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
    /**
     * Each pass asks once for an input buffer. A frame is tried again while no buffer was free,
     * its timestamp is not negative, it has data and the controller is not in pre-seek mode. For
     * example, three timeouts and then a free buffer queue the frame on the fourth pass, with
     * three drops recorded.
     */
    public void processInput(Frame inputFrame) {
        ByteBuffer[] inputBuffers;
        int bufferIndex;
        do {
            inputBuffers = mCodec.getInputBuffers();

            if(this instanceof MediaCodecAACDecoder){
                String debugMessage = "processInput DecodeAudio  begin wait  before dequeueInputBuffer frame.codecflags " +  inputFrame.codecflags();

            }else if(this instanceof MediaCodecShortVideoSurfaceAVCEncoder){
                String debugMessage = "processInput EncodeVideo  begin wait  before dequeueInputBuffer frame.codecflags " +  inputFrame.codecflags();
            }
            String lockPreMessage = "mDecoderLock processInput pre... " + Thread.currentThread().getId();
            String lockRunMessage = "mDecoderLock processInput run... " + Thread.currentThread().getId();

            // The lock spans the whole attempt, including the 5 ms back-off sleep and any inline
            // processOutput, so a flush from another thread waits through all of it.
            synchronized (mLock) {
                bufferIndex = mCodec.dequeueInputBuffer(10000L);

            String lockEndMessage = "mDecoderLock processInput end... " + Thread.currentThread().getId();
            String indexMessage = "processInput bufferIndex  = " + bufferIndex + " pts == " + inputFrame.timeStamp() + " dataSize = " + inputFrame.dataSize() + " " + inputFrame.codecflags() + " this = " + this;
            if (bufferIndex >= 0) {
                mRetryCount = 0;

                // A frame with null data still queues a buffer with its size and flags, so flags
                // can reach the codec with no bytes copied.
                if (inputFrame.data() != null) {
                    ByteBuffer inputBuffer = inputBuffers[bufferIndex];
                    inputBuffer.clear();
                    inputBuffer.put(inputFrame.data(), 0, inputFrame.dataSize());
                }

                if(inputFrame.codecflags() == MediaCodec.BUFFER_FLAG_END_OF_STREAM && inputFrame.dataSize() == 0){
                    mHaveFeedEOS = true;
                }
                mVideoFrameInCount++;
                // Nanosecond frame time divided by 1000 for the codec's microseconds, e.g.
                // 33,000,000 becomes 33,000.
                mCodec.queueInputBuffer(bufferIndex, 0, inputFrame.dataSize(), inputFrame.timeStamp() / 1000,
                        inputFrame.codecflags());

                if(this instanceof MediaCodecSurfaceAVCDecoder){
                    String debugMessage = "processInput mVideoFrameInCount  = " + mVideoFrameInCount;
                }
            } else {
                // Counts consecutive failed attempts, across frames, until the next free buffer
                // resets it to 0.
                mRetryCount++;

                String retryMessage = "processInput AndroidRuntime 111 mRetryCount == " + mRetryCount + " isWorking() = " + isWorking() + " this " + this;

                // Each failed attempt moves one frame from KEEP to DROP. A frame that fails twice
                // and is then queued is still counted as two drops and -2 keeps.
                mQosMgr.add(inputFrame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.FRAME, -1L);
                mQosMgr.add(inputFrame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.BYTE, -inputFrame.dataSize());
                // move the frame from kept to dropped
                mQosMgr.add(inputFrame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.FRAME, 1L);
                mQosMgr.add(inputFrame.streamType(), Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.BYTE, inputFrame.dataSize());
                // Back off 5 ms before the next attempt while still holding mLock.
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // In inline mode no worker drains output, so it is drained here between attempts.
                if (!mEnableProcessOutputNewThread) {
                    // handle output
                    processOutput();
                }
            }
            }
            // A stop request from the controller ends the loop even while the frame is still
            // unqueued, so that frame never reaches the codec.
            if(mPlayerController.mOuterTriggerStop){
                break;
            }
            // The base checkIfPause does nothing, and its result is ignored here.
            checkIfPause(true);

        } while(bufferIndex < 0 && inputFrame.timeStamp() >= 0 && inputFrame.dataSize() > 0 && !mPlayerController.isPreSeekVideoToOnly);
    }

    public void processOutput() {
        // Returns at once when the codec is gone, as for a worker pass that begins after onStop
        // has cleared mCodec.
        if (mCodec == null) {
            return;
        }
        ByteBuffer[] outputBuffers = mCodec.getOutputBuffers();
        // In worker mode this loops until the codec reports no ready output or an unknown negative
        // index. Inline, it dequeues once.
        do {

            int bufferIndex = 0;

            bufferIndex = mCodec.dequeueOutputBuffer(mBufferInfo, 5000L);

            if(this instanceof MediaCodecAACDecoder){
                String debugMessage = "DecodeAudio  after   dequeueOutputBuffer bufferIndex " + bufferIndex;
            }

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

                if(this instanceof MediaCodecAACDecoder){
                    String debugMessage = "DecodeAudio  after   mBufferInfo.flags " + mBufferInfo.flags;
                }

                // The else-if chain marks a buffer with several flags only by the first match, in
                // the order key frame, end of stream, codec config.
                int codecFlag = mBufferInfo.flags;
                if ((codecFlag & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                    mOutputFrame.isIDR(true);
                } else if ((codecFlag & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    mOutputFrame.isEOS(true);
                } else if ((codecFlag & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mOutputFrame.isCSD(true);
                }

                //直播 mBufferInfo.flags 该帧的数据类型: eos,关键帧,视频头,音频头
                if(mBufferInfo.size== 0 && (mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM){
                    // Only a zero-size buffer reaches here. With flags KEY_FRAME | END_OF_STREAM,
                    // the chain above marks it IDR, this step marks it EOS too, and flags is cut
                    // to END_OF_STREAM alone.
                    mBufferInfo.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;//直接赋值该value
                    mOutputFrame.isEOS(true);
                }
                mOutputFrame.update(outputBuffer);
                // The buffer goes back to the codec right after update and is not rendered.
                mCodec.releaseOutputBuffer(bufferIndex, false);

                // Microseconds back to nanoseconds, with the maximum raised before the zero check
                // below, so a zero pts never lowers it.
                long pts = mBufferInfo.presentationTimeUs * 1000;
                mMaxPtsEverSeen = Math.max(pts, mMaxPtsEverSeen);

                if(pts < mMaxPtsEverSeen){
                    String debugMessage = "processOutput pts error : pts = " +  pts + "  mMaxPtsEverSeen = " + mMaxPtsEverSeen  + "thread : " + Thread.currentThread().hashCode();
                }

                String ptsMessage = "EncodeVideo  processOutput pts = " +  pts + "  mMaxPtsEverSeen = " + mMaxPtsEverSeen + " bufferIndex = " + bufferIndex + " this = " + this + "thread : " + Thread.currentThread().hashCode();
                String flagMessage = "EncodeVideo  processOutput " + mOutputFrame.dataFlag() + " this = " + this + "thread : " + Thread.currentThread().hashCode();
                // A buffer with no positive time takes the largest seen so far: after 66,000,000,
                // a pts of 0 becomes 66,000,000.
                if (pts <= 0) {
                    pts = mMaxPtsEverSeen;
                }
                mOutputFrame.timeStamp(pts);

                notifyFrameListeners(mOutputFrame);
            }
        } while (mEnableProcessOutputNewThread);
    }

    /**
     * If processInput is in an attempt, including its back-off sleep, the flush waits until that
     * attempt ends; flush errors are only printed.
     */
    public void flushMediaCodec() {
        synchronized (mLock) {
            try {
                mCodec.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public OnMediaCodecListener onMediaCodecListener;

    public void setOnMediaCodecListener(OnMediaCodecListener onMediaCodecListener) {
        this.onMediaCodecListener = onMediaCodecListener;
    }

    public interface OnMediaCodecListener {
        void inputFrameError(Frame InputFrame, BaseShortVideoCodecProcessor codecProcessor);
    }

    /**
     * Never pauses and always returns false; processInput calls it after each attempt with true.
     */
    public boolean checkIfPause(boolean canexit) {
        return false;
    }
}
