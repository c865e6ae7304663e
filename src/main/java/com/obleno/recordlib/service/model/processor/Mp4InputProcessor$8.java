/*
 * Runs the audio side of an MP4 input processor: it selects the audio track, reads samples from
 * the processor's audio extractor in a loop, wraps each one in a MediaFrame and hands it either to
 * the media sink's recorder core or to the audio decoder. All of its state lives on the shared
 * processor, including pause, ready, suspend and mode flags and two locks, so another thread can
 * block, pause or stop this loop through that object. When input runs out it emits one
 * end-of-stream frame. Any failure is reported to the info listener with code -3, and the
 * extractor is always released before handler message 2 is sent.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.util.Log;

import app.crypto6.StringFogDecryptor;
import app.media.frame.MediaFrame;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.model.base.Frame;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Task meant to run on its own thread; it keeps no state except the processor reference, so two
 * runs on one processor would share every flag and the extractor.
 */
class Mp4InputProcessor$8 implements Runnable {

    /**
     * Shared with the code that starts this task; the loop reads and writes its state fields
     * without owning them.
     */
    final Mp4InputProcessor processor;

    public Mp4InputProcessor$8(Mp4InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {

        // Declared outside the try so the catch block can tell whether the loop had built a frame
        // when the failure happened.
        MediaFrame frame = null;
        try {
            // The audio track must be selected before the first readSampleData call, and the
            // decoder is started before any frame reaches onNewFrame.
            processor.audioExtractor.selectTrack(processor.trackInfo.audioTrackIndex);
            processor.audioDecoder.processorStart();

            // Allocated once and reused for every sample, with a capacity taken as an integer from
            // the audio track's format.
            ByteBuffer byteBuffer = ByteBuffer.allocate(processor.trackInfo.audioFormat.getInteger(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            // Makes sure awaitSignal runs at most once per run, even though the loop keeps coming
            // back to that check.
            boolean startCalled = false;
            // Set only when the end-of-stream frame is built; after that, reads are skipped unless
            // the processor reports it is running again.
            boolean audioEnd = false;

            // The loop also stops on thread interrupt, a stopped decoder, release of the shared
            // state, or audioEnded set by this task or by another one.
            while (!Thread.interrupted() && processor.audioDecoder.isWorking() && !processor.state.released && !processor.audioEnded) {

                // A new frame on each pass, because the previous one has already been handed to
                // the sink or the decoder.
                frame = new MediaFrame();
                frame.streamType = Frame.StreamType.AUDIO;

                // with audio as the sync master (mode 1), audio waits once for the video side
                if (processor.state.mode == 1 && !processor.state.isWaiting() && !startCalled) {
                    processor.state.awaitSignal();
                    startCalled = true;
                }

                // While the shared ready flag is set, this thread parks on monitorLock until some
                // other code notifies it; an exception during the wait is swallowed and the pass
                // goes on.
                if (processor.state.ready) {
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Thread.currentThread().getId();
                    synchronized (processor.state.monitorLock) {
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        Thread.currentThread().getId();

                        try {
                            processor.state.monitorLock.wait();
                        } catch (Exception e) {
                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    }
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Thread.currentThread().getId();
                }
                // A suspend request is turned into the ready flag, so the next pass blocks in the
                // wait above.
                if (processor.state.isSuspended()) processor.state.ready = true;

                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                boolean flag2 = processor.state.paused;
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                boolean flag = processor.state.running;

                // A pause set by the exhausted-input branch below, or a dropping state, is cleared
                // under timerLock before resetPlayback runs, so this pass reads from the reset
                // position.
                if (processor.state.paused || Mp4InputProcessor.isDropping(processor)) {
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    processor.audioExtractor.getSampleTime();
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    boolean isPaused = processor.state.paused;
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Thread.currentThread().getId();
                    synchronized (processor.state.timerLock) {
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        Thread.currentThread().getId();

                        processor.state.paused = false;
                    }
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Thread.currentThread().getId();

                    Mp4InputProcessor.resetPlayback(processor);
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    processor.audioExtractor.getSampleTime();
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    boolean val2 = processor.state.paused;
                }

                int size;
                // The read is skipped once end-of-stream was emitted and the processor isn't
                // running, or once the sample time passes the maximum duration; for example, a
                // maximum of 5,000,000 and a sample time of 5,000,001 give size 0.
                if (audioEnd && !Mp4InputProcessor.isRunning(processor) || processor.state.getMaxDuration() < processor.audioExtractor.getSampleTime()) {
                    size = 0;
                } else {
                    // clear resets position and limit so the new sample is written from index 0 of
                    // the reused buffer.
                    byteBuffer.clear();
                    size = processor.audioExtractor.readSampleData(byteBuffer, 0);
                }

                // Marks the processor ready after the first read attempt; the catch clears this
                // field, and the finally block reports an error when isReady is false.
                if (!Mp4InputProcessor.isReady(processor)) processor.ready = true;

                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                boolean val3 = Mp4InputProcessor.isDropping(processor);
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                long observedS = processor.audioExtractor.getSampleTime();

                // Three outcomes: a real sample makes a data frame, no data while not running
                // makes an end-of-stream frame, and anything else pauses the loop for a reset.
                if (size > 0 && !Mp4InputProcessor.isDropping(processor)) {
                    frame.readFrom(byteBuffer);
                    // The extractor sample time is multiplied by 1000, so a sample time of 20,000
                    // becomes a timestamp of 20,000,000.
                    frame.setTimestamp(processor.audioExtractor.getSampleTime() * 1000L);
                    frame.setLength(size);
                    frame.setFlags(0);
                    frame.format = processor.trackInfo.audioFormat;
                    // The extractor advances only after a sample is copied into a frame, so a
                    // skipped or dropped read is tried again on the next pass.
                    processor.audioExtractor.advance();
                } else if (!Mp4InputProcessor.isRunning(processor) && size <= 0) {
                    // The end frame has the largest possible timestamp and zero length, and the
                    // end-of-stream flag is set both through setFlag and through setFlags.
                    frame.setTimestamp(Long.MAX_VALUE);
                    frame.setLength(0);
                    frame.setFlag(MediaCodec.BUFFER_FLAG_END_OF_STREAM, true);
                    frame.setFlags(MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    audioEnd = true;
                } else {
                    // Input ran out while still running, or frames are being dropped: the range is
                    // reset, paused is set under timerLock and a waiting thread is woken. On the
                    // next pass the pause branch above clears the flag and calls resetPlayback.
                    Mp4InputProcessor.resetRangeIfFinished(processor);
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Thread.currentThread().getId();

                    synchronized (processor.state.timerLock) {
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        Thread.currentThread().getId();
                        processor.state.paused = true;
                    }

                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Thread.currentThread().getId();
                    processor.state.notifyIfWaiting();
                }

                // With maxLevel 68, frames go straight to the recorder core and the loop exits
                // after the end frame. Otherwise every frame, the end frame included, goes to the
                // decoder, and the loop ends only through its own condition.
                if (processor.state.maxLevel == 68) {
                    // With no media sink attached, the frame is discarded.
                    if (processor.mediaSink != null) processor.mediaSink.recorderCore.processFrame(frame);
                    if (audioEnd) {
                        processor.audioEnded = true;
                        break;
                    }
                } else {
                    processor.audioDecoder.onNewFrame(frame);
                }
            }

        } catch (Exception e) {
            processor.ready = false;    //reset the state of processor

            // The full stack trace is logged before the listener gets error code -3 with the
            // exception message appended.
            LogHelper.logInfo(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + Log.getStackTraceString(e));

            if (frame != null) {
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Objects.toString(frame);
            }

            Processor$InfoListener listener = processor.mInfoListener;
            if (listener != null) {
                listener.onProcessorError(-3,
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
            }
        } finally {
            // Also reports -3 when the loop ended before a read marked the processor ready, so a
            // failure can produce a second report here after the one in the catch.
            if (!Mp4InputProcessor.isReady(processor)) {
                Processor$InfoListener listener = processor.mInfoListener;
                if (listener != null) {
                    listener.onProcessorError(-3, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                LogHelper.logInfo(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            StringFogDecryptor.decryptPair(CardInfo.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

            // The extractor is released on every exit path, whether the loop ended normally, broke
            // on end-of-stream or threw.
            if (processor.audioExtractor != null)
                processor.audioExtractor.release();
            // Handler message 2 is sent only after the extractor has been released.
            Mp4InputProcessor.getHandler(processor).sendEmptyMessage(2);

            // The range reset runs again on exit, so it also happens when the loop ended without
            // passing through the exhausted-input branch.
            Mp4InputProcessor.resetRangeIfFinished(processor);
        }
    }
}
