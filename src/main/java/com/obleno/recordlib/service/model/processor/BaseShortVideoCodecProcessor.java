/*
 * Runs one Android MediaCodec as a processor for a single stream type. onStart creates the codec
 * by name, lets the subclass configure it, starts it and can start a drain thread. processFrame
 * passes frames of the matching type to queueInput, which copies them into codec input buffers.
 * drainOutput takes results out, marks key-frame, end-of-stream and codec-config buffers, rescales
 * timestamps and passes the shared outputFrame to the frame listeners. Dequeuing input and
 * flushing are done under codecLock, and onStop sets stopRequested and waits for the drain thread
 * before stopping and releasing the codec.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Process;

import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Processor;

import crypto.StringPairDecryptor;
import app.media.frame.MediaFrame;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseShortVideoCodecProcessor extends BaseProcessor {

    public final String codecName;
    public MediaCodec codec;
    /**
     * Reused for every dequeueOutputBuffer call, so it belongs to whichever thread is running
     * drainOutput.
     */
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * One instance is filled in for every output buffer, so listeners always get the same object
     * and the next buffer overwrites its fields.
     */
    public final MediaFrame outputFrame = new MediaFrame();
    /**
     * Holds the largest output time seen so far, in the units drainOutput produces
     * (presentationTimeUs times 1000). onStop sets it back to 0.
     */
    public long lastPresentationUs;

    /**
     * When false, no thread is started and drainOutput runs inline after each input, making a
     * single pass because its loop repeats only while this is true. It must be set before onStart
     * to take effect.
     */
    public boolean useDrainThread = true;
    public PriorityThread drainThread;
    /**
     * Only dequeueInputBuffer and flush take this lock; drainOutput does not.
     */
    public final Object codecLock = new Object();
    public RecordPauseController session = null;

    /**
     * If drainOutput throws any exception, the loop breaks and the thread ends without reporting
     * it.
     */
    public final Runnable drainRunnable = new Runnable() {

        @Override
        public void run() {
            // drainOutput loops on its own while useDrainThread is set, so these checks only run
            // after it breaks, for example after 5 ms with no output.
            while (!stopRequested.get() && !session.finished) {
                try {
                    drainOutput();
                } catch (Exception exception) {
                    break;
                }
            }
        }
    };

    public final AtomicLong lastTimestamp = new AtomicLong(0);
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);

    public BaseShortVideoCodecProcessor(String codecName, RecordPauseController session) {
        super(5);
        this.codecName = codecName;
        this.session = session;
    }

    /**
     * Called with the newly created codec before start. Returning false skips start and calls
     * onStartFailed(0, "") because no exception set a code. Throwing gives error code 2.
     */
    public abstract boolean configureCodec(MediaCodec codec);

    /**
     * Called after every input attempt in queueInput, whether or not a buffer was obtained, unless
     * the session is released.
     */
    public void onInputAvailable() {
    }

    public abstract Frame.StreamType getStreamType();

    public final void flushCodec() {
        // Holding the lock keeps a flush from running in the middle of queueInput's dequeue. Any
        // exception, including a null codec, is printed and swallowed.
        synchronized (codecLock) {
            try {
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                codec.flush();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        int errorCode = 0;
        // Raised after each step that succeeds, so the catch block can tell where creation failed.
        // For example, if codec.start() throws, stage is 2, which gives error code 3 with
        // configured set to false.
        int stage = 0;
        String msg = "";
        boolean configured = true;
        try {
            codec = MediaCodec.createByCodecName(codecName);  // 에러가 발생하면 아래로 점프한다.
            stage = 1;
            configured = configureCodec(codec);
            if (configured) {
                stage = 2;
                codec.start();
                stage = 3;
                // Cleared before the drain thread starts, so a stopRequested left true by an
                // earlier onStop does not end the new loop at once.
                lastTimestamp.set(0);
                stopRequested.set(false);
                if (useDrainThread) {
                    drainThread = new PriorityThread(drainRunnable, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    drainThread.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                    drainThread.start();
                }
            }
        } catch (Exception exception) {
            // A codec that was created but failed later is released here. Setting the field to
            // null makes drainOutput and onStop treat it as absent.
            if (codec != null) {
                codec.release();
            }
            codec = null;
            msg = exception.getMessage();
            // error code tells the failed step: 1 create, 2 configure, 3 start or later
            errorCode = stage == 0 ? 1 : (stage == 1 ? 2 : 3);
            // a failure after the codec has started still lets the processor start
            if (stage < 3) {
                configured = false;
            }
        }
        if (configured) {
            super.onStart();
        } else {
            onStartFailed(errorCode, msg);
        }
    }

    @Override
    public void onStop() {
        StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(codec);
        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        toString();
        StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(drainThread);
        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        toString();
        try {
            // The drain thread is stopped before codec.stop, so it is no longer dequeuing from a
            // codec that is being stopped. The finally block releases the codec even if stop
            // throws.
            if (codec != null) {
                if (drainThread != null) {
                    stopRequested.set(true);
                    // Waits at most one second. The reference is cleared either way and the codec
                    // is then stopped.
                    drainThread.join(1000);
                    drainThread = null;
                }
                try {
                    codec.stop();
                } finally {
                    codec.release();
                }
            }
        } catch (Exception exception) {
            // ignore
        }
        // Cleared whether or not shutdown threw, so the next onStart begins with no codec and a
        // zero time base.
        codec = null;
        lastPresentationUs = 0;
        super.onStop();
    }

    @Override
    public final void processFrame(FrameData frame) {
        // Null frames, frames of another stream type and frames that arrive while not working are
        // ignored.
        if (frame != null && isWorking() && frame.streamType == getStreamType()) {
            queueInput(frame);
            if (!useDrainThread) {
                drainOutput();
            }
        }
    }

    public void queueInput(FrameData frame) {
        int inputIndex;
        // Retries only while no buffer was obtained, the timestamp is at least 0, the length is
        // above 0 and the session is not finished. A frame with length 0 or a negative timestamp
        // therefore gets one attempt.
        do {
            ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
            if (this instanceof AudioEncoderProcessor) {
                StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                int flags = frame.flags;
            } else if (this instanceof VideoEncoderProcessor) {
                StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                int flags = frame.flags;
            }
            StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId(); // 스레드 ID를 반환합니다.
            com.google.android.datatransport.runtime.a_2.v("", "", LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""));
            synchronized (codecLock) {
                // Waits up to 10 ms (10000 µs) for a free input buffer and returns a negative
                // index if none frees up.
                inputIndex = codec.dequeueInputBuffer(10000);
            StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            // Divides by 1000 to get codec time; drainOutput multiplies by 1000 again. For
            // example, 33,000,500 becomes 33,000 here and comes back as 33,000,000.
            long timeUs = frame.timestamp / 1000L;
            StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            toString();
            if (inputIndex >= 0) {
                // With null data nothing is copied, but the index is still queued with
                // frame.length and frame.flags.
                if (frame.data != null) {
                    ByteBuffer inputBuffer = codecInputBuffers[inputIndex];
                    inputBuffer.clear();
                    // put throws BufferOverflowException if frame.length exceeds the buffer's
                    // capacity.
                    inputBuffer.put(frame.data, 0, frame.length);
                }
                int codecFlags = frame.flags;
                // Flags are passed through unchanged, so frame.flags must hold MediaCodec
                // BUFFER_FLAG values.
                codec.queueInputBuffer(inputIndex, 0, frame.length, timeUs, codecFlags);
                if (this instanceof VideoDecoder) {
                    StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                }
            } else {
                StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                isWorking(); // 현재 작업이 실행 중인지 여부를 확인합니다.
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                toString();
                // Moves the frame from the kept counts to the dropped counts: KEEP gets -1 frame
                // and -length bytes, and DROP gets +1 and +length. The move happens on every
                // failed attempt, so a frame that waits three times counts as three drops.
                mQosMgr.add(frame.streamType, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.FRAME, -1);
                mQosMgr.add(frame.streamType, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP, Processor.QosStats.Unit.BYTE, -frame.length);
                mQosMgr.add(frame.streamType, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.FRAME, 1);
                mQosMgr.add(frame.streamType, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.DROP, Processor.QosStats.Unit.BYTE, frame.length);
                try {
                    // A 5 ms pause before the next try. An interrupt is printed, its flag is
                    // cleared by the throw, and the loop goes on.
                    Thread.sleep(5);
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
                // With no drain thread, output is drained here so the codec can hand back input
                // buffers.
                if (!useDrainThread) {
                    drainOutput();
                }
            }
            }
            // A released session stops the retries at once, even before onInputAvailable.
            if (session.released) {
                break;
            }
            onInputAvailable();
        } while (inputIndex < 0 && frame.timestamp >= 0L && frame.length > 0 && !session.finished);
    }

    public void drainOutput() {
        if (codec == null) {
            return;
        }
        // Fetched once per call. Any negative index other than a format change, such as
        // INFO_OUTPUT_BUFFERS_CHANGED, breaks the loop, so the next call fetches the array again.
        ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();
        do {
            if (this instanceof AudioEncoderProcessor) {
                StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            }
            // Waits up to 5 ms for output.
            int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 5000);
            if (this instanceof AudioEncoderProcessor) {
                StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            }
            if (outputIndex < 0) {
                if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    toString();
                    break;
                }
                if (outputIndex != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    toString();
                    break;
                }
                StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                toString();
                // continue jumps to the loop condition, so without a drain thread a format change
                // ends this pass.
                continue;
            }
            // The current output format is attached to every frame passed on.
            MediaFormat mediaFormat = codec.getOutputFormat();
            outputFrame.format = mediaFormat;
            outputFrame.streamType = getStreamType();
            outputFrame.flags2 = 0;
            ByteBuffer outputBuffer = codecOutputBuffers[outputIndex];
            // Limits the buffer to this payload's valid bytes before it is passed to setData.
            outputBuffer.position(bufferInfo.offset).limit(bufferInfo.offset + bufferInfo.size);
            if (bufferInfo.size <= 0) {
                StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                int size = bufferInfo.size;
            }
            if (this instanceof AudioEncoderProcessor) {
                StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                int flags = bufferInfo.flags;
            }
            // Only the first match among key frame, end of stream and codec config sets a flag (1,
            // 4 or 2), so a key frame that also ends the stream gets only flag 1 here.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                outputFrame.setFlag(1, true);

            } else if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                outputFrame.setFlag(4, true);

            } else if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                outputFrame.setFlag(2, true);
            }
            // An empty end-of-stream buffer has its flags reduced to EOS alone, and flag 4 is set
            // even if an earlier branch matched first.
            if (bufferInfo.size == 0 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                bufferInfo.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM; // 수정된 플래그 값 설정
                outputFrame.setFlag(4, true);
            }
            // setData runs before the buffer is returned to the codec on the next line, while its
            // contents still belong to this call.
            outputFrame.setData(outputBuffer);
            codec.releaseOutputBuffer(outputIndex, false);
            // For example, presentationTimeUs 33,000 gives 33,000,000.
            long currentTimeStampUs = bufferInfo.presentationTimeUs * 1000;
            lastPresentationUs = Math.max(currentTimeStampUs, lastPresentationUs);

            if (currentTimeStampUs < lastPresentationUs) {
                StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                Thread.currentThread().hashCode();
            }
            StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            toString();
            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().hashCode();
            StringPairDecryptor.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            int flags2 = outputFrame.flags2;
            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            toString();
            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Thread.currentThread().hashCode();
            // A time of zero or less takes the highest time seen so far. For example, a config
            // buffer at 0 after frames at 66,000,000 is stamped 66,000,000.
            outputFrame.timestamp = currentTimeStampUs > 0 ? currentTimeStampUs : lastPresentationUs;
            // Listeners get the shared outputFrame, whose fields the next output buffer will
            // overwrite.
            notifyFrameListeners(outputFrame);
        } while (useDrainThread);
    }
}
