/*
 * Buffers copies of audio frames between a producer that calls dispatchFrame and a reader that
 * pulls fixed 2048-entry windows by timestamp through readAudio. Both sides share the frames list
 * under framesLock and the ready flag under readyLock. A producer clears ready once the list grows
 * past maxFrames, and its next call then blocks. readAudio, flush and onStart set ready again and
 * wake waiters. onStart has to run first, because ready starts false and dispatchFrame waits while
 * isWorking() is true.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.model.base.FrameData;

import crypto.StringPairDecryptor;
import app.media.frame.SilenceAudioFrame;

import java.util.Iterator;
import java.util.LinkedList;

public final class FrameQueue extends DroppingProcessor {
    /**
     * Producer gate guarded by readyLock; while false, dispatchFrame waits instead of queueing.
     */
    public boolean ready;
    public final Object readyLock = new Object();
    /**
     * Fill limit. The list can briefly hold maxFrames + 1 frames, because a frame is added before
     * the size check that clears ready.
     */
    public final int maxFrames;
    /**
     * SilenceAudioFrame copies, oldest first; readAudio scans from the head and removes with
     * poll().
     */
    public final LinkedList frames = new LinkedList<>();
    public final Object framesLock = new Object();

    public FrameQueue() {
        // ceil(64.59961f) gives 65.0, so maxFrames becomes round(2.0 * 65.0) = 130.
        double ceil = Math.ceil(64.59961f);
        this.maxFrames = (int) Math.round(2.0d * ceil);
    }

    @Override
    public final void onStart() {
        // Leftovers from a previous run are dropped before ready is raised, so stale timestamps
        // are not read after a restart.
        synchronized (this.framesLock) {
            this.frames.clear();
        }
        synchronized (this.readyLock) {
            this.ready = true;
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        synchronized (this.readyLock) {
            // Wakes producers parked in dispatchFrame. ready stays false, so they leave the wait
            // loop only if isWorking() now returns false.
            this.readyLock.notifyAll();
        }
        synchronized (this.framesLock) {
            this.frames.clear();
        }
    }

    @Override
    public final void dispatchFrame(SilenceAudioFrame frame) {
        // The queue keeps its own copy, taken before any waiting, with sample rate, channel count
        // and bit depth assigned next to copyFrom.
        SilenceAudioFrame copy = new SilenceAudioFrame();
        copy.copyFrom(frame);
        copy.sampleRate = frame.sampleRate;
        copy.channelCount = frame.channelCount;
        copy.bitDepth = frame.bitDepth;
        synchronized (this.readyLock) {
            // The loop re-checks after every wake-up. An interrupt is only printed and the wait
            // resumes, so interrupting the producer does not unblock it.
            while (!this.ready && isWorking()) {
                try {
                    this.readyLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Re-checked after waiting: if processing stopped while the producer was blocked, the copy
        // is discarded.
        if (isWorking()) {
            synchronized (this.framesLock) {
                this.frames.add(copy);
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.frames.size();
                // Queue full: block producers until readers drain it
                if (this.frames.size() > this.maxFrames) {
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    this.frames.size();
                    // Only the next dispatchFrame call blocks, since this frame is already queued.
                    // With maxFrames 130, adding the 131st frame clears ready.
                    synchronized (this.readyLock) {
                        this.ready = false;
                    }
                }
            }
        }
    }

    /**
     * Acts only while working: it empties the queue and releases any blocked producer. When not
     * working it does nothing.
     */
    public final void flush() {
        if (isWorking()) {
            synchronized (this.framesLock) {
                this.frames.clear();
            }
            synchronized (this.readyLock) {
                this.ready = true;
                this.readyLock.notifyAll();
            }
        }
    }

    /**
     * Fills outputData with a 2048-entry window starting at timestamp, built from a head frame and
     * a tail frame. Returns true if any queued data was copied; otherwise the window is left
     * silent. Returns false without touching outputData when not working or when outputData is
     * null.
     */
    public final boolean readAudio(long timestamp, SilenceAudioFrame outputData) {
        StringPairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), StringDecryptor.decrypt("","" ) );
        int index = 0;
        if (isWorking() && outputData != null) {
            // Silence is pre-filled so that any part of the window not covered by a queued frame
            // reads as silence.
            outputData.setData(2048, SilenceAudioFrame.SILENCE);
            synchronized (this.framesLock) {
                Iterator it = this.frames.iterator();
                // Position of the last fully used frame. Every frame up to it is removed
                // afterwards, including older frames that matched neither branch.
                int lastConsumed = -1;
                int position = 0;
                boolean copied = false;
                while (it.hasNext()) {
                    FrameData queued = (SilenceAudioFrame) it.next();
                    long queuedTimestamp = queued.timestamp;
                    // Sample offsets of the requested window relative to this frame
                    int headOffset = (int) ((timestamp - queuedTimestamp) / 22675L) * 2;
                    // Integer division truncates toward zero before doubling, so a frame starting
                    // less than 22675 after timestamp still gives headOffset 0. Example: a frame
                    // starting 45350 after gives headOffset -4, and tailLength (23219954 - 45350)
                    // / 22675 = 1022, doubled to 2044.
                    int tailLength = (int) ((timestamp + 23219954L - queuedTimestamp) / 22675L) * 2;
                    boolean done;
                    boolean consumed;
                    // The frame starts at or before timestamp, so its entries from headOffset on
                    // fill the front of the window; this assumes queued.data holds at least 2048
                    // entries. The frame always counts as consumed. The loop stops only when
                    // headOffset is 0, since that frame alone then covers the window.
                    if (headOffset >= 0 && headOffset < 2048) {
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        System.arraycopy(queued.data, headOffset, outputData.data, 0, 2048 - headOffset);
                        done = headOffset == 0;
                        consumed = true;
                        copied = true;
                    } else if (tailLength >= 0 && tailLength <= 2048) {
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        System.arraycopy(queued.data, 0, outputData.data, 2048 - tailLength, tailLength);
                        consumed = tailLength == 2048;
                        done = true;
                        copied = true;
                    } else {
                        done = false;
                        consumed = false;
                    }
                    if (consumed) {
                        lastConsumed = position;
                    }
                    position++;
                    if (done) {
                        break;
                    }
                }
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Polls head frames up to lastConsumed. When nothing was consumed, lastConsumed is
                // -1 and nothing is removed.
                for (; index <= lastConsumed; index++) {
                    SilenceAudioFrame removed = (SilenceAudioFrame) this.frames.poll();
                    if (removed != null) {
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        this.frames.size();
                    }
                }
                // Once draining brings the list below maxFrames, the gate reopens and producers
                // blocked in dispatchFrame are woken.
                if (this.frames.size() < this.maxFrames) {
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    this.frames.size();
                    synchronized (this.readyLock) {
                        this.ready = true;
                        this.readyLock.notifyAll();
                    }
                }
                return copied;
            }
        }
        StringPairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        return false;
    }
}
