/*
 * Feeds the video track of an MP4 source, sample by sample, into the processor's video decoder on
 * a worker thread. It selects the video track, starts the decoder, then loops reading each sample
 * into one reused buffer, wrapping it in a FrameData and passing it to the decoder's onNewFrame.
 * Each pass coordinates with the audio side through the processor's audioReady and videoReady
 * flags, and with pause, seek, restart and looping through the RecordPauseController held in
 * processor.state. Once the loop ends, it polls until the video has ended, the state is released
 * or a flush is under way. On every exit path it then releases the decoders and resets the range,
 * reporting code -3 to mInfoListener when no frame was ever prepared.
 */
package com.obleno.recordlib.service.model.processor;

import android.util.Log;

import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;

import crypto.StringPairDecryptor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Holds nothing but the processor it drives; all shared state is read and written through that
 * processor and its state object, and all work happens in run.
 */
class VideoReaderRunnable implements Runnable {
    /**
     * The single owner of every flag, lock, queue, extractor and decoder this runnable touches;
     * run keeps only locals of its own.
     */
    final Mp4InputProcessor processor;

    /**
     * Stores the processor whose video side run will pump; nothing starts until run is called.
     */
    public VideoReaderRunnable(Mp4InputProcessor mp4InputProcessor) {
        processor = mp4InputProcessor;
    }

    @Override
    public void run() {
        try {
            try {
                try {
                    // Selects the video track index taken from the track info, so that the later
                    // reads, advances and seeks all act on the video samples.
                    Mp4InputProcessor.getVideoExtractor(processor).selectTrack(Mp4InputProcessor.getTrackInfo(processor).videoTrackIndex);
                    // The decoder is started before the first sample is read, so the first
                    // onNewFrame call lands on a running decoder.
                    Mp4InputProcessor.getVideoDecoder(processor).processorStart();
                    try {
                        // A short fixed pause after starting the decoder. If the thread is
                        // interrupted here, Thread.sleep throws and clears the interrupt status,
                        // so the read loop below will not see that interrupt.
                        Thread.sleep(100L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The buffer is sized once from an integer entry of the video format and
                    // reused for every sample; it is cleared before each read so every sample is
                    // written from position zero.
                    ByteBuffer buffer = ByteBuffer.allocate(Mp4InputProcessor.getTrackInfo(processor).videoFormat.getInteger(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // Both bounds are computed once and used only by the looping branch further
                    // down. For example, an elapsed time of 2,000,000 gives segmentLength 2000,
                    // and a durationMs of 10,000 gives durationLimit 10,000,000.
                    long elapsedTime = processor.state.getElapsedTime();
                    long segmentLength = elapsedTime / 1000L;
                    long durationLimit = Mp4InputProcessor.getTrackInfo(processor).durationMs * 1000L;
                    Mp4InputProcessor mp4InputProcessor = processor;
                    boolean ended;
                    // videoEnded starts false only when the decoder is working and the frame
                    // source is either absent or also working. If it starts true, the read loop is
                    // skipped, the wait loop breaks at once, and run goes straight to cleanup.
                    if (Mp4InputProcessor.getVideoDecoder(mp4InputProcessor).isWorking()) {
                        BaseProcessor baseProcessor = processor.frameSource;
                        if (baseProcessor == null || baseProcessor.isWorking()) {
                            ended = false;
                        } else {
                            ended = true;
                        }
                    } else {
                        ended = true;
                    }
                    mp4InputProcessor.videoEnded = ended;
                    // Acts as a 0/1 gate: once set to 1, the read branch is skipped on later
                    // passes until state.completed is raised, which resets it to 0.
                    int endOfStream = 0;
                    // Thread.interrupted clears the interrupt flag while testing it. The loop also
                    // stops as soon as videoEnded or state.released is seen at the start of a
                    // pass.
                    while (!Thread.interrupted()) {
                        Mp4InputProcessor mp4InputProcessor2 = processor;
                        if (mp4InputProcessor2.videoEnded || mp4InputProcessor2.state.released) {
                            break;
                        }
                        // A fresh FrameData tagged as video is built on every pass; it is what the
                        // pass hands to the decoder at the bottom of the loop, whether it carries
                        // data, an end-of-stream marker or nothing.
                        FrameData frameData = new FrameData();
                        frameData.streamType = Frame.StreamType.VIDEO;
                        int readSampleData;
                        long frameTime;
                        // Reads happen while the stream has not ended, or when a completed
                        // playback must restart from the beginning.
                        if (endOfStream == 0 || processor.state.completed) {
                            // Restart path: seek back to the stored start time, record the
                            // extractor's sample time as lastCheckTime, and then reset the restart
                            // fields under queueLock before reading again.
                            if (processor.state.completed) {
                                Mp4InputProcessor mp4InputProcessor3 = processor;
                                RecordPauseController recordPauseController = mp4InputProcessor3.state;
                                Mp4InputProcessor.seekInternal(mp4InputProcessor3, recordPauseController.startTime, recordPauseController.enabled);
                                Mp4InputProcessor mp4InputProcessor4 = processor;
                                mp4InputProcessor4.state.lastCheckTime = Mp4InputProcessor.getVideoExtractor(mp4InputProcessor4).getSampleTime();
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                RecordPauseController recordPauseController2 = processor.state;
                                long startTime = recordPauseController2.startTime;
                                // completed, startTime and enabled are cleared, and a marker is
                                // queued, all inside queueLock, so any code using the same lock
                                // sees them change together.
                                synchronized (recordPauseController2.queueLock) {
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    processor.state.completed = false;
                                    RecordPauseController recordPauseController3 = processor.state;
                                    recordPauseController3.startTime = 0L;
                                    recordPauseController3.enabled = false;
                                    // A new marker object is put on handoffQueue for each restart.
                                    recordPauseController3.handoffQueue.put(new Object());
                                    // Both ready flags are cleared on restart, so audio and video
                                    // go through the readiness handshake below again.
                                    processor.audioReady.compareAndSet(true, false);
                                    processor.videoReady.compareAndSet(true, false);
                                }
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                // Reopens the read gate so the restarted stream is read normally.
                                endOfStream = 0;
                            }
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Objects.toString(processor.audioReady);
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Objects.toString(processor.videoReady);
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            boolean drainRequestedAtStart = processor.drainRequested;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Thread.currentThread().getId();
                            // Once audio is ready and no drain has been requested, video must also
                            // be ready before reading. Until then each pass sleeps 5 ms and
                            // restarts the loop, sending nothing to the decoder. When video is
                            // ready, running is set under timerLock.
                            if (processor.audioReady.get() && !processor.drainRequested) {
                                // Wait until the video side is ready as well
                                if (!processor.videoReady.get()) {
                                    try {
                                        Thread.sleep(5L);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                    continue;
                                }
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                Thread.currentThread().getId();
                                synchronized (processor.state.timerLock) {
                                    processor.state.running = true;
                                }
                            }
                            // While suspended, the frames waiting in the processor are fed before
                            // any new sample is read.
                            if (processor.state.isSuspended()) {
                                Mp4InputProcessor.feedQueuedFrames(processor);
                            }
                            // A stopped reader parks on pauseLock. The decoder is suspended, and
                            // the thread waits for a notify on that same monitor (wait requires
                            // holding it). proceed is called only after a normal wake-up; if wait
                            // throws, the exception is caught inside the lock and the pass
                            // continues without calling proceed.
                            if (processor.state.stopped) {
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                boolean stoppedBeforeWait = processor.state.stopped;
                                synchronized (processor.state.pauseLock) {
                                    try {
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        Mp4InputProcessor.getVideoDecoder(processor).suspend();
                                        processor.state.pauseLock.wait();
                                        Mp4InputProcessor.getVideoDecoder(processor).proceed();
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    } catch (Exception waitError) {
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    }
                                }
                            }
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            boolean paused = processor.state.paused;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            boolean running = processor.state.running;
                            // A suspended state marks itself stopped here, so the next pass blocks
                            // at the pauseLock wait above. The boolean passed to prepareSeek tells
                            // which of the two cases applies.
                            if (processor.state.isSuspended()) {
                                processor.state.stopped = true;
                                Mp4InputProcessor.prepareSeek(processor, true);
                            } else {
                                Mp4InputProcessor.prepareSeek(processor, false);
                            }
                            // When the state flag is set, the extractor is first moved to a sync
                            // frame.
                            if (processor.state.isFlagSet()) {
                                Mp4InputProcessor.seekToSyncFrame(processor);
                            }
                            // Keeps the previous seek target before it is overwritten with the
                            // extractor's current sample time. After this step, getSeekTarget
                            // returns the time of the sample about to be read.
                            long seekTarget = Mp4InputProcessor.getSeekTarget(processor);
                            Mp4InputProcessor mp4InputProcessor6 = processor;
                            Mp4InputProcessor.setSeekTarget(mp4InputProcessor6, Mp4InputProcessor.getVideoExtractor(mp4InputProcessor6).getSampleTime());
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.getSeekTarget(processor);
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            long previousTarget = processor.syncTimeUs;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            long pendingSeekUs = processor.pendingSeekUs;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor mp4InputProcessor7 = processor;
                            int currentState = mp4InputProcessor7.state.state;
                            // A new target of -1 means the extractor has no current sample.
                            // pausedDuration then becomes the previous target times 1000; for
                            // example, 4,960,000 becomes 4,960,000,000.
                            if (Mp4InputProcessor.getSeekTarget(mp4InputProcessor7) == -1L) {
                                processor.state.pausedDuration = seekTarget * 1000L;
                            }
                            Mp4InputProcessor mp4InputProcessor8 = processor;
                            // Seeking is true only when the current sample's flags equal exactly
                            // 1; that same value decides the FrameData flags and whether the frame
                            // becomes currentFrame.
                            Mp4InputProcessor.setSeeking(mp4InputProcessor8, Mp4InputProcessor.getVideoExtractor(mp4InputProcessor8).getSampleFlags() == 1);
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.isSeeking(processor);
                            // Only samples whose time does not exceed getMaxDuration are read; a
                            // later sample yields a length of 0 without reading. A negative read
                            // result is handled by the flush check that follows.
                            if (processor.state.getMaxDuration() >= Mp4InputProcessor.getVideoExtractor(processor).getSampleTime()) {
                                ((Buffer) buffer).clear();
                                readSampleData = Mp4InputProcessor.getVideoExtractor(processor).readSampleData(buffer, 0);
                            } else {
                                readSampleData = 0;
                            }
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            long pendingSeekAfterRead = processor.pendingSeekUs;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.isRunning(processor);
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.getSeekTarget(processor);
                            if (processor.state.isFlagSet()) {
                                // Flush the queued frames when the sample is out of range or a new seek target was hit
                                if ((Mp4InputProcessor.isSeeking(processor) && Mp4InputProcessor.getSeekTarget(processor) != processor.syncTimeUs && processor.pendingSeekUs != -1L)
                                        || Mp4InputProcessor.getSeekTarget(processor) == -1L || readSampleData < 0
                                        || Mp4InputProcessor.getSeekTarget(processor) > processor.state.limit) {
                                    // Entered on any of four triggers: a seeking sample whose
                                    // target differs from syncTimeUs while a seek is pending, a
                                    // missing sample (-1), a failed read, or a target beyond
                                    // state.limit.
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    int frameIndex = processor.stateFlags;
                                    System.currentTimeMillis();
                                    // The decoder's ended flag stays true only while queued frames
                                    // are replayed, and is cleared right after the drain loop.
                                    Mp4InputProcessor.getVideoDecoder(processor).ended = true;
                                    int drainIndex = 1;
                                    // Replays currentFrame once per iteration with a growing
                                    // timestamp. Nothing in this loop removes entries from
                                    // frameQueue, so it ends only when the queue becomes empty
                                    // through other code, the state flag clears, or the state is
                                    // released.
                                    while (!processor.frameQueue.isEmpty() && !processor.state.released && processor.state.isFlagSet()) {
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        Mp4InputProcessor.getSeekTarget(processor);
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        long pausedDuration = processor.state.pausedDuration;
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        processor.frameQueue.size();
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        processor.frameQueue.toString();
                                        Mp4InputProcessor mp4InputProcessor10 = processor;
                                        // With no current sample, the timestamp is
                                        // drainIndex*50,000,000 plus pausedDuration; for example,
                                        // index 1 with pausedDuration 4,960,000,000 gives
                                        // 5,010,000,000. Otherwise it is (drainIndex*20,000 +
                                        // target)*1000; index 1 with target 3,000,000 gives
                                        // 3,020,000,000. drainIndex*50 is an int product before it
                                        // is widened.
                                        mp4InputProcessor10.currentFrame.setTimestamp(Mp4InputProcessor.getSeekTarget(mp4InputProcessor10) == -1L ? drainIndex * 50 * 1000000L + processor.state.pausedDuration
                                                : (drainIndex * 20 * 1000L + Mp4InputProcessor.getSeekTarget(processor)) * 1000L);
                                        Mp4InputProcessor.getVideoDecoder(processor).onNewFrame(processor.currentFrame);
                                        drainIndex++;
                                    }
                                    Mp4InputProcessor.getVideoDecoder(processor).ended = false;
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    System.currentTimeMillis();
                                    // While running, the GL task is posted only if syncTimeUs has
                                    // not passed the deadline and no drain is requested. The pass
                                    // then sleeps 5 ms and restarts whether or not the sleep
                                    // throws, so a running reader never reaches the lines below in
                                    // this case.
                                    if (Mp4InputProcessor.isRunning(processor)) {
                                        Mp4InputProcessor mp4InputProcessor11 = processor;
                                        if (mp4InputProcessor11.syncTimeUs <= mp4InputProcessor11.state.deadline && !mp4InputProcessor11.drainRequested) {
                                            processor.renderer.runOnGlThread(new GLRenderer$4(processor.renderer));
                                        }
                                        try {
                                            Thread.sleep(5L);
                                            continue;
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                            continue;
                                        }
                                    }
                                    // When not running and syncTimeUs is past the deadline, the
                                    // pass restarts without posting to the GL thread.
                                    if (processor.syncTimeUs > processor.state.deadline) {
                                        continue;
                                    }
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    // Otherwise the GL task is posted once, and the read length is
                                    // zeroed so this sample is not queued or sent as data; the
                                    // pass falls through to the non-data branch below.
                                    processor.renderer.runOnGlThread(new GLRenderer$4(processor.renderer));
                                    readSampleData = 0;
                                }
                            }
                            // ready becomes true on the first pass that gets this far; the cleanup
                            // blocks report an error only when it never did.
                            if (!processor.ready) {
                                processor.ready = true;
                            }
                            RecordPauseController recordPauseController4 = processor.state;
                            // startMark uses -1 as an unset marker and is filled once, with the
                            // first seek target seen here.
                            if (recordPauseController4.startMark == -1L) {
                                recordPauseController4.startMark = Mp4InputProcessor.getSeekTarget(processor);
                            }
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.isRunning(processor);
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            int maxLevel = processor.state.maxLevel;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Thread.currentThread().getName();
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            boolean released = processor.state.released;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.getVideoExtractor(processor).getSampleTime();
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.getSeekTarget(processor);
                            // While buffering, the frame time comes from computeFrameTime, using
                            // the target, the state bound, the track duration and the offset
                            // divided by 1000. In every other state the seek target itself is
                            // used.
                            if (processor.state.isBuffering()) {
                                Mp4InputProcessor mp4InputProcessor12 = processor;
                                long currentSeekTarget = Mp4InputProcessor.getSeekTarget(mp4InputProcessor12);
                                frameTime = mp4InputProcessor12.computeFrameTime(currentSeekTarget, processor.state.bound, Mp4InputProcessor.getTrackInfo(processor).durationMs, processor.state.getOffset() / 1000L);
                            } else {
                                frameTime = processor.state.isDraining() ? Mp4InputProcessor.getSeekTarget(processor) : Mp4InputProcessor.getSeekTarget(processor);
                            }
                        } else {
                            // After end of stream with no restart pending, nothing is read; a zero
                            // length sends the pass to the non-data branch.
                            readSampleData = 0;
                            frameTime = 0L;
                        }
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        boolean drainRequested = processor.drainRequested;
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // A sample goes to the decoder as data only when the read returned bytes
                        // and either no drain is requested or the state is suspended. Its time is
                        // scaled by 1000; for example, 33,366 becomes 33,366,000.
                        if (readSampleData > 0 && (!processor.drainRequested || processor.state.isSuspended())) {
                            long frameTimeUs = frameTime * 1000L;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            processor.frameQueue.size();
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Thread.currentThread().getId();
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            processor.frameQueue.hashCode();
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.isSeeking(processor);
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            processor.frameQueue.size();
                            // While suspended, only seeking samples are remembered in frameQueue;
                            // in every other state the time of each data sample is queued.
                            if (processor.state.isSuspended()) {
                                if (Mp4InputProcessor.isSeeking(processor)) {
                                    processor.frameQueue.add(frameTimeUs);
                                }
                            } else if (processor.state.isFlagSet()) {
                                processor.frameQueue.add(frameTimeUs);
                            } else {
                                processor.frameQueue.add(frameTimeUs);
                            }
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.isSeeking(processor);
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            hashCode();
                            // The frame carries the scaled time, the buffer contents and the byte
                            // count returned by the read.
                            frameData.setTimestamp(frameTimeUs);
                            frameData.readFrom(buffer);
                            frameData.setLength(readSampleData);
                            // Flag 1 marks a seeking sample for the decoder, and 0 marks any
                            // other.
                            if (Mp4InputProcessor.isSeeking(processor)) {
                                frameData.setFlags(1);
                            } else {
                                frameData.setFlags(0);
                            }
                            if (Mp4InputProcessor.isSeeking(processor)) {
                                // Only seeking frames replace currentFrame, which is the frame
                                // replayed by the flush drain above.
                                Mp4InputProcessor.setCurrentFrame(processor, frameData);
                            }
                            // Counts data frames handed on; the flush path reads this counter.
                            processor.stateFlags++;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.getVideoExtractor(processor).getSampleTime();
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.isSeeking(processor);
                            // After advancing, a missing next sample or one beyond getMaxDuration
                            // marks this frame's time as endMark, recording it as the last frame
                            // in range.
                            Mp4InputProcessor.getVideoExtractor(processor).advance();
                            if (Mp4InputProcessor.getVideoExtractor(processor).getSampleTime() == -1L || processor.state.getMaxDuration() < Mp4InputProcessor.getVideoExtractor(processor).getSampleTime()) {
                                processor.state.endMark = frameTimeUs;
                            }
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            long endMark = processor.state.endMark;
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Mp4InputProcessor.getVideoExtractor(processor).getSampleTime();
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            RecordPauseController recordPauseController6 = processor.state;
                            int previousErrorCode = recordPauseController6.errorCode;
                            // In looping mode the extractor jumps to the next segment until the duration limit is reached
                            if (recordPauseController6.maxLevel == 12) {
                                // Each looped frame raises the counter. While
                                // counter*segmentLength stays below durationLimit, the extractor
                                // seeks to that product; with segmentLength 2000 and a counter of
                                // 3, it seeks to 6000. Past the limit, endMark is set once from
                                // this frame and the read gate closes.
                                recordPauseController6.errorCode = previousErrorCode + 1;
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                int currentErrorCode = processor.state.errorCode;
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                RecordPauseController recordPauseController7 = processor.state;
                                if (recordPauseController7.errorCode * segmentLength < durationLimit) {
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    Mp4InputProcessor.getVideoExtractor(processor).getSampleTime();
                                    Mp4InputProcessor.getVideoExtractor(processor).seekTo(processor.state.errorCode * segmentLength, 0);
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    Mp4InputProcessor.getVideoExtractor(processor).getSampleTime();
                                } else if (recordPauseController7.endMark == -1L) {
                                    recordPauseController7.endMark = frameData.timestamp;
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    long newEndMark = processor.state.endMark;
                                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    // Closing the gate here means the following passes read
                                    // nothing until a restart.
                                    endOfStream = 1;
                                }
                            }
                        } else {
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            boolean audioEnded = processor.audioEnded;
                            // With no data (or a drain in progress), a running reader or a
                            // positive length notifies end of stream once and raises audioReady;
                            // compareAndSet makes the notify happen only on the false-to-true
                            // change. The frame sent in this case keeps the fields FrameData
                            // starts with.
                            if (Mp4InputProcessor.isRunning(processor) || readSampleData > 0) {
                                if (!processor.audioReady.get()) {
                                    Mp4InputProcessor.notifyEndOfStream(processor);
                                    processor.audioReady.compareAndSet(false, true);
                                }
                            } else {
                                // End-of-stream frame
                                frameData.setTimestamp(0L);
                                // Zero length with flags 4 and time 0 is the marker handed to the
                                // decoder, and the read gate closes after it.
                                frameData.setLength(0);
                                frameData.setFlags(4);
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                endOfStream = 1;
                            }
                        }
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // Each pass that reaches this point hands exactly one FrameData to the
                        // decoder; passes that restart earlier hand over none.
                        Mp4InputProcessor.getVideoDecoder(processor).onNewFrame(frameData);
                    }
                    // After reading stops, the thread polls every 5 ms until the video ends, the
                    // state is released, or a flush starts. A flush also clears frameQueue before
                    // leaving.
                    while (true) {
                        Mp4InputProcessor mp4InputProcessor13 = processor;
                        if (mp4InputProcessor13.videoEnded || mp4InputProcessor13.state.released) {
                            break;
                        }
                        if (Mp4InputProcessor.isFlushing(processor)) {
                            processor.frameQueue.clear();
                            break;
                        }
                        try {
                            Thread.sleep(5L);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                } catch (Exception e5) {
                    // A caught Exception clears ready, logs the stack trace and reports code -3
                    // with the exception message. Execution then reaches the block below, which
                    // sees ready false and reports -3 again.
                    processor.ready = false;
                    e5.printStackTrace();
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Log.getStackTraceString(e5);
                    LogHelper.logInfo(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + Log.getStackTraceString(e5));
                    Processor$InfoListener infoListener = processor.mInfoListener;
                    if (infoListener != null) {
                        infoListener.onProcessorError(-3, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e5.getMessage());
                    }
                }
            } catch (Throwable th) {
                // For a Throwable that escapes the inner catch, the same error report and cleanup
                // run before it is rethrown.
                Mp4InputProcessor mp4InputProcessor14 = processor;
                if (!mp4InputProcessor14.ready) {
                    Processor$InfoListener infoListener = mp4InputProcessor14.mInfoListener;
                    if (infoListener != null) {
                        infoListener.onProcessorError(-3, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    processor.ready = false;
                    LogHelper.logInfo(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                // Decoders are released first, and then the range is reset only if playback
                // finished; this order is the same on both exit paths.
                Mp4InputProcessor.releaseDecoders(processor);
                Mp4InputProcessor.resetRangeIfFinished(processor);
                throw th;
            }
            // Normal exit path: -3 is reported only when no frame was ever prepared, and then the
            // decoders are released and the range is reset.
            Mp4InputProcessor mp4InputProcessor15 = processor;
            if (!mp4InputProcessor15.ready) {
                Processor$InfoListener infoListener = mp4InputProcessor15.mInfoListener;
                if (infoListener != null) {
                    infoListener.onProcessorError(-3, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                processor.ready = false;
                LogHelper.logInfo(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            Mp4InputProcessor.releaseDecoders(processor);
            Mp4InputProcessor.resetRangeIfFinished(processor);
        } catch (Throwable th2) {
            // rethrowUnchecked never returns; the throw keyword only lets the compiler treat this
            // path as ending.
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, and
        // checked exceptions can leave run, which declares none.
        throw (T) thrown;
    }
}
