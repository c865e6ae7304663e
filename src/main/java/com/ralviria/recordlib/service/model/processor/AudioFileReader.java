/*
 * Decodes one audio file into frames placed on a shared timeline. onStart opens a
 * MediaExtractorProcessor, and once the format is known, onPrepared builds a PCM resampler or a
 * MediaCodec decoder and chains extractor to decoder to this reader. processFrame then shifts each
 * frame by the base timestamp and forwards it. Seeking moves through a small state machine: seek
 * sets SEEKING and asks the extractor, onSeekReady moves to WAITING_DATA, and the first frame
 * after that returns the state to IDLE and wakes the threads waiting on mSeekingLock. Frames that
 * arrive while a seek is pending are dropped.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.MediaFormat;
import android.net.Uri;

import base.app.util.context.AppContextHolder;
import executor.TaskExecutor;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.util.MediaFormatHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioFileReader extends BaseProcessor {
    public Uri	mAudioUri;
    /**
     * Timeline position of the file's start, in nanoseconds; seek targets and frame timestamps are
     * converted with it.
     */
    public long	mBaseTimestampNanos;

    /**
     * Absolute end time in nanoseconds, where Long.MAX_VALUE means play to the end of the file.
     */
    public long 	mEndTimestamp;

    public MediaExtractorProcessor	mExtractor;
    public Processor	mDecoder;

    public boolean mCycle;

    public static final int SEEKING_IDLE = 0;
    public static final int SEEKING_SEEKING = 1;
    public static final int SEEKING_WAITING_DATA = 2;
    /**
     * Seek completion sets IDLE under mSeekingLock with notifyAll, so the threads waiting there
     * recheck this value.
     */
    public AtomicInteger mSeekingState;
    /**
     * Latest requested position in file-relative microseconds; onSeekReady ignores replies for any
     * other request.
     */
    public long mSeekingTargetUs;
    public long mSeekedUs = -1l;
    public final Object mSeekingLock = new Object();



    public AudioFileReader(Uri audioUri) {
        this(audioUri, 0);
    }

    public AudioFileReader(Uri audioUri, long baseTimestampNanos) {
        super(5);

        mSeekingState = new AtomicInteger(SEEKING_IDLE);
        mSeekingTargetUs = -1l;

        mAudioUri = audioUri;
        mBaseTimestampNanos = baseTimestampNanos;
        mCycle = false;
        mEndTimestamp = Long.MAX_VALUE;
    }

    public long baseTimestampNanos() {
        return mBaseTimestampNanos;
    }

    public void cycle(boolean c) {
        mCycle = c;
    }

    public void endTimestamp(long endTimestampNanos) {
        mEndTimestamp = endTimestampNanos;
    }

    @Override
    public void onStart() {
        // Clears any seek left from an earlier run, so a restart does not begin by dropping
        // frames.
        mSeekingState.set(SEEKING_IDLE);
        mSeekingTargetUs = -1l;

        mExtractor = new MediaExtractorProcessor(mExtractorDelegate);
        try {
            mExtractor.setDataSource(AppContextHolder.getContext(), mAudioUri, null);
        } catch (IllegalArgumentException e) {
            // An unopenable source is reported to the info listener and the reader stays stopped.
            onStartFailed(0, e.getMessage());
            return;
        }
        mExtractor.start();

        super.onStart();
    }

    @Override
    public void onStop() {
        // After the base stop, threads in the seek wait loops are woken so they recheck
        // isWorking() and leave.
        super.onStop();

        synchronized (mSeekingLock) {
            String message = this + " killed. notify all seek locks";
            mSeekingLock.notifyAll();
        }

        if (mDecoder != null) {
            mDecoder.stop();
            mDecoder = null;
        }
        if (mExtractor != null) {
            mExtractor.stop();
            mExtractor = null;
        }
        mAudioUri = null;
    }

    public MediaExtractorProcessor.Delegate mExtractorDelegate = new MediaExtractorProcessor.Delegate() {

        @Override
        public int getBufferSize(MediaFormat audioFormat, MediaFormat videoFormat) {
            return 0;
        }

        @Override
        public boolean shouldAdvance() {
            return true;
        }

        @Override
        public long getEndTimestampUs() {
            // Long.MAX_VALUE is passed through unchanged, because subtracting the base would turn
            // "no end" into a real limit.
            if (mEndTimestamp == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // Converts to file-relative microseconds: an end of 5000000000 ns with a base of
            // 2000000000 gives 3000000 us.
            return (mEndTimestamp - mBaseTimestampNanos) / 1000l;
        }

        @Override
        public long getStartTimestampUs() {
            return 0;
        }

        @Override
        public boolean cycle() {
            return mCycle;
        }

        @Override
        public void onPrepared(MediaFormat audioFormat, MediaFormat videoFormat) {
            if (audioFormat == null) {
                return;
            }
            // A missing mime reads as empty and goes to MediaCodec; only audio/raw, matched in any
            // letter case, uses the PCM resampler.
            String mime = MediaFormatHelper.getString(audioFormat, MediaFormat.KEY_MIME, "");
            boolean isPcm = mime.equalsIgnoreCase("audio/raw");
            if (isPcm) {
                mDecoder = PCMResamplerProcessor.createByMediaFormat(audioFormat);
            } else {
                mDecoder = MediaCodecAudioDecoder.createByMediaFormat(audioFormat);
            }

            // The decoder gets its listener and is started before the extractor is linked to it.
            // If neither factory returns a decoder, nothing is chained and no frames reach this
            // reader.
            if (mDecoder != null) {
                mDecoder.addFrameListener(AudioFileReader.this);
                mDecoder.start();
                mExtractor.addFrameListener(mDecoder);
            }
        }

        @Override
        public void onSeekReady(long seekRequestUs, long seekedUs) {

            String message = AudioFileReader.this + " extractor seeked=" + (seekedUs * 1000l) + ", target=" + (seekRequestUs * 1000l) + ", latest-target=" + mSeekingTargetUs + ", state=" + mSeekingState.get();

            // Replies that arrive while the state is not SEEKING are ignored, and so are replies
            // for an older request once a newer seek has changed mSeekingTargetUs.
            if (mSeekingState.get() == SEEKING_SEEKING) {
                if (mSeekingTargetUs < 0) {
                    message = AudioFileReader.this + " WTF!!!!";
                }

                if (seekRequestUs != mSeekingTargetUs) {
                    return;
                }

                if (mSeekingState.get() == SEEKING_SEEKING) {
                    mSeekedUs = seekedUs;
                    // A failed seek goes straight back to IDLE and wakes the waiters, since no
                    // data will arrive to end it; a successful seek waits for its first frame.
                    if (mSeekedUs < 0) {
                        synchronized (mSeekingLock) {
                            mSeekingState.set(SEEKING_IDLE);
                            mSeekingLock.notifyAll();  // wake the waiting seek thread
                        }
                        message = AudioFileReader.this + " seek: idle. extractor seek failed.";
                    } else {
                        mSeekingState.set(SEEKING_WAITING_DATA);
                        message = AudioFileReader.this + " seek: waiting for data = " + (mSeekedUs * 1000l);
                    }
                }
            }
        }
    };


    @Override
    public void processFrame(Frame frame) {
        if (frame == null) {
            return;
        }

        // The first frame after a successful extractor seek ends the seek: a MediaCodec decoder is
        // flushed, the state returns to IDLE and the waiters wake, and then this same frame is
        // forwarded below.
        if (mSeekingState.get() == SEEKING_WAITING_DATA) {

            if (mDecoder instanceof MediaCodecAudioDecoder) {
                ((MediaCodecAudioDecoder)mDecoder).flush();
            }

            synchronized (mSeekingLock) {
                mSeekingState.set(SEEKING_IDLE);
                mSeekingLock.notifyAll();  // wake the waiting seek thread
            }
            String message = this + " seek: idle. got data=" + frame.timeStamp() + "  mSeekedUs: " +mSeekedUs;
        }
        // Moves the file-relative time onto the timeline, so a frame at 500000000 with a base of
        // 2000000000 becomes 2500000000.
        frame.timeStamp(frame.timeStamp() + mBaseTimestampNanos);
        String message = "accept frame=" + frame.timeStamp()+"   frame.codecflags(:"+frame.codecflags();
        // Only frames that arrive in IDLE are forwarded, and those arriving in SEEKING belong to
        // the old position and are dropped. An EOS frame is passed to endCall before it goes to
        // the listeners.
        if (mSeekingState.get() == SEEKING_IDLE) {
            if(frame.equals(Frame.EOS)){
                if (endCall != null) {
                    endCall.endReader(frame);
                }
            }
            super.processFrame(frame);
            return;
        }else{
            message = this + " seek: drop frame=" + frame.timeStamp();
        }

    }

    public void seek(long timestampNanos) {
        seek(timestampNanos, true);
    }

    /**
     * With wait set, this blocks until the seek finishes, fails or the reader stops, and an
     * interrupt does not end the wait.
     */
    public void seek(long timestampNanos, boolean wait) {

        if (!isWorking()) {
            return;
        }
        if(mExtractor != null){
            // The target is converted to file-relative microseconds and clamped to the file:
            // 7000000000 with a base of 2000000000 gives 5000000 us, cut to the duration if that
            // is shorter, and a time before the base gives 0.
            long seekRequestTimeUs = (timestampNanos - mBaseTimestampNanos)/1000l;
            long duration = mExtractor.getDurationUs();
            if (duration < 0) {
                String message = this + " WTF!!! duration=" + duration;
            }
            seekRequestTimeUs = Math.min(Math.max(seekRequestTimeUs, 0), duration);

            //synchronized atomic action here and in dataready
            synchronized (mSeekingLock) {
                // The lock is held from setting SEEKING through the wait, and wait() releases it
                // so that the IDLE transitions in onSeekReady and processFrame can take it.
                mSeekingState.set(SEEKING_SEEKING);
                mSeekingTargetUs = seekRequestTimeUs;
                mSeekedUs = -1l;
                mExtractor.seek(mSeekingTargetUs);
                if(wait){
                    while (mSeekingState.get() != SEEKING_IDLE && isWorking()) {
                        String message = this + " seek: start wait. target=" + mSeekingTargetUs;
                        try {
                            mSeekingLock.wait();
                        } catch(InterruptedException ir){
                            ;
                        }
                    }
                    String message = this + " seek: waiting wokeup!";
                }
            }
        }

    }


    /**
     * Non-blocking variant: onDone runs once the seek ends or the reader stops. It runs at once
     * when the reader is not working or has no extractor, so a caller counting completions, such
     * as the mixer's latch, still moves on.
     */
    public synchronized void seek(long timestampNanos, final Runnable onDone) {
        if (!isWorking()) {
            if (onDone != null) {
                onDone.run();
            }
            return;
        }

        if (mExtractor == null) {
            if (onDone != null) {
                onDone.run();
            }
            return;
        }

        long seekRequestTimeUs = (timestampNanos - mBaseTimestampNanos)/1000l;
        long duration = mExtractor.getDurationUs();
        if (duration < 0) {
            String message = this + " WTF!!! duration=" + duration;
        }
        seekRequestTimeUs = Math.min(Math.max(seekRequestTimeUs, 0), duration);

        // The state is reset before the waiting task is scheduled, so that the task sees SEEKING
        // rather than a stale IDLE.
        synchronized (mSeekingLock) {
            mSeekingState.set(SEEKING_SEEKING);
            mSeekingTargetUs = seekRequestTimeUs;
            mSeekedUs = -1l;
        }

        if (onDone != null) {

            final Object lock = new Object();

            synchronized (lock) {
                ((TaskExecutor) null).execute(new Runnable() {
                    @Override
                    public void run() {

                        synchronized (mSeekingLock) {
                            synchronized (lock) {
                                lock.notify();
                            }
                            while (mSeekingState.get() != SEEKING_IDLE && isWorking()) {
                                try {
                                    mSeekingLock.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        onDone.run();
                    }
                }, "AudioFileReader", 0);

                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        synchronized (mSeekingLock) {
            mExtractor.seek(mSeekingTargetUs);
        }
    }

    @Override
    public void setFrameDropping(Frame.Dropping mode) {
        super.setFrameDropping(mode);
    }

    /**
     * Called from processFrame with each EOS frame, on whichever thread delivers frames to this
     * reader.
     */
    public endCall endCall;

    public interface endCall{
        void endReader(Frame frame);
    }
    public void setReaderCall(endCall endCall){
        this.endCall = endCall;
    };

}
