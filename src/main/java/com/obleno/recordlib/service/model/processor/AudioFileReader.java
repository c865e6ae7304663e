/*
 * Decodes one audio file through a media extractor and forwards its frames, shifted by a start
 * offset, to the next processor. A state value controls seeking: 0 lets frames pass and any other
 * value drops them. seek sets state to 1 and hands a clamped position to the extractor. When a
 * frame arrives with state 2, the decoder is flushed, the resampler is rebuilt and state returns
 * to 0, which wakes the thread waiting to run the seek's callback. lock guards state and the seek
 * fields, and seek waiters sleep on it.
 */
package com.obleno.recordlib.service.model.processor;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.common.run.BackgroundTasks;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.FrameProcessor;
import com.ralviria.recordlib.service.util.PCMResampler;
import app.AppGlobals;
import text.StringResolver;

import java.util.concurrent.atomic.AtomicInteger;

public final class AudioFileReader extends BaseProcessor {
    public AudioFileReader$endCall endCallback;
    public MediaExtractorProcessor extractor;
    public FrameProcessor frameProcessor;
    public long seekPts = -1L;
    public Uri uri;
    /**
     * Added to every frame timestamp and subtracted from seek times, which places the file on the
     * caller's timeline.
     */
    public final long startOffset;
    public final long endTime = Long.MAX_VALUE;
    public final AtomicInteger state = new AtomicInteger(0);
    public final Object lock = new Object();
    public boolean autoStart = false;
    public final MediaExtractorProcessor.Delegate delegate = new ReaderDelegate(this);
    public long lastPts = -1L;

    public AudioFileReader(Uri uri, long startTime) {
        super(5);
        this.uri = uri;
        this.startOffset = startTime;
    }

    /**
     * If the reader is not working or has no extractor, the runnable runs at once on the caller's
     * thread. Otherwise it runs on a background thread after the seek completes or the reader
     * stops.
     */
    public final synchronized void seek(long seekStartTime, final Runnable runnable) {
        if (isWorking()) {
            if (this.extractor != null) {
                // The seek time is made relative to the file and divided by 1000 so it can be
                // compared with the extractor durations. For example, seek 5,000,000,000 with
                // offset 2,000,000,000 gives 3,000,000, which is then clamped below to 0 and above
                // to the longer of the audio and video durations.
                long seekPts = (seekStartTime - this.startOffset) / 1000;
                long videoDuration = Math.max(this.extractor.audioDurationUs, this.extractor.videoDurationUs);
                if (videoDuration < 0) {
                    StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                long seekPts2 = Math.min(Math.max(seekPts, 0L), videoDuration);
                synchronized (this.lock) {
                    // Setting state to 1 under lock makes processFrame drop every frame until
                    // state returns to 0.
                    this.state.set(1);
                    this.seekPts = seekPts2;
                    this.lastPts = -1L;
                }
                final Object releaseLock = new Object();
                synchronized (releaseLock) {
                    // The waiter takes the reader lock before it lets the caller go on, so the seek
                    // handed to the extractor below cannot end before it waits; it runs the runnable
                    // once the seek is done or the reader stops.
                    BackgroundTasks.runInThreadWithPriority(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (lock) {
                                synchronized (releaseLock) {
                                    releaseLock.notify();
                                }
                                while (state.get() != 0 && isWorking()) {
                                    try {
                                        lock.wait();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            runnable.run();
                        }
                    }, StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    try {
                        releaseLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // This block can only enter once the waiter has released lock inside lock.wait(),
                // so the waiter is already watching when the seek is handed over.
                synchronized (this.lock) {
                    MediaExtractorProcessor current = this.extractor;
                    current.seekPts = this.seekPts;
                    current.lastPts = -1;
                    // The request flag is set last, after the position it refers to.
                    current.seekRequested.set(true);
                }
                return;
            }
        }
        runnable.run();
    }

    @Override // com.obleno.recordlib.service.model.processor.BaseProcessor
    public final void onStart() {
        this.state.set(0);
        this.seekPts = -1L;
        MediaExtractorProcessor processor = this.extractor = new MediaExtractorProcessor(this.delegate);
        Context applicationContext = AppGlobals.application.getApplicationContext();
        Uri uri = this.uri;
        try {
            // A failed setDataSource is only printed; the extractor is still started, and it
            // starts before the base start.
            processor.extractor.setDataSource(applicationContext, uri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.extractor.processorStart();
        super.onStart();
    }

    @Override // com.obleno.recordlib.service.model.processor.BaseProcessor
    public final void onStop() {
        super.onStop();
        synchronized (this.lock) {
            StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Wakes any seek waiter so it rechecks state and isWorking and can run its callback
            // instead of waiting on a seek that will not finish.
            this.lock.notifyAll();
        }
        // The downstream processor and the extractor are stopped and dropped, so a later start
        // builds fresh ones.
        if (this.frameProcessor != null) {
            this.frameProcessor.processorStop();
            this.frameProcessor = null;
        }
        if (this.extractor != null) {
            this.extractor.processorStop();
            this.extractor = null;
        }
        this.uri = null;
    }

    @Override // com.obleno.recordlib.service.model.processor.BaseProcessor
    public final void processFrame(FrameData frame) {
        if (frame == null) {
            return;
        }
        // State 2 marks a finished seek: the decoder is flushed, the resampler rebuilt and state
        // reset before this frame is judged below.
        if (this.state.get() == 2) {
            FrameProcessor current = this.frameProcessor;
            if (current instanceof PcmResamplerProcessor) {
                PcmResamplerProcessor processor = (PcmResamplerProcessor) current;
                StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                // Flush the decoder so that frames from before the seek are discarded
                synchronized (processor.bufferLock) {
                    try {
                        processor.codec.flush();
                        processor.flushPending.set(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The old resampler is discarded and a new one is built from the decoder's output
                // format; if no format is known yet, none is made.
                if (processor.resampler != null) {
                    processor.resampler = null;
                }
                MediaFormat format = processor.outputFormat;
                if (format != null) {
                    processor.resampler = PCMResampler.create(format, processor);
                }
            }
            synchronized (this.lock) {
                // Resetting to 0 and notifying under lock releases the seek waiter, which then
                // runs its callback.
                this.state.set(0);
                this.lock.notifyAll();
            }
            StringResolver.resolve(LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
        // Shifts the frame onto the caller's timeline: a frame at 1,000 with offset 2,000 leaves
        // as 3,000. The shift happens even for frames that are about to be dropped.
        frame.timestamp += this.startOffset;
        StringResolver.resolve(LiveStringUtils.concat("", "", LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (this.state.get() == 0) {
            // The end marker fires the end callback and then still passes downstream.
            if (frame.equals(FrameData.DEFAULT_FRAME) && this.endCallback != null) {
                StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                this.endCallback.endReader(frame);
            }
            super.processFrame(frame);
            return;
        }
        // A frame that reaches this point, with state other than 0, is not forwarded.
        StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
