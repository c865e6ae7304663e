/*
 * Drives the output side of a video MediaCodec decoder that draws decoded frames straight to a
 * Surface, paced by the pause controller reached through inputProcessor.state. drainOutput loops
 * while the processor is working and dequeues each output buffer. It tags a MediaFrame with the
 * buffer's time in nanoseconds, then drops it, renders it or ends the stream, depending on the
 * controller's delay check, the end-of-stream flag and whether that time is still listed in
 * inputProcessor.frameQueue. Rendered frames are released under renderer.waitLock and then wait on
 * the renderer, so decoding advances one shown frame at a time. Between buffers, onInputAvailable
 * parks the loop while the controller is paused.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;

import app.media.frame.MediaFrame;
import codec.TextDecoder;

public final class VideoDecoder extends MediaCodecProcessor {

    /**
     * Output surface given to the codec in configureCodec; buffers released with render set to
     * true are drawn to it.
     */
    public Surface surface;
    public MediaFormat format;
    public Mp4InputProcessor inputProcessor;
    /**
     * Receives onOutStreamEnd when an end-of-stream buffer leaves the codec; may be null, and
     * every call site checks for that.
     */
    public MediaCodecSurfaceAVCDecoder$OnDecoderStreamEndListener listener;
    
    /**
     * Gets the current frame time in currentTs and paces rendering through waitLock and
     * waitForFrame.
     */
    public GLRecordRenderer renderer;
    public boolean ended;

    public VideoDecoder(String name, RecordPauseController control) {
        super(name, control);
    }

    @Override
    public final Frame.StreamType getStreamType() {
        return Frame.StreamType.VIDEO;
    }

    @Override
    public final boolean configureCodec(MediaCodec codec) {
        try {
            // Configures as a decoder (flags 0) writing to surface with no crypto; any failure is
            // printed and reported as false rather than thrown.
            codec.configure(format, surface, null, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onStop() {
        // Stops the base processor first, then signals the renderer; renderer must be non-null
        // here or this throws NullPointerException.
        super.onStop();
        renderer.signalRender();
    }

    @Override
    public final void queueInput(FrameData data) {
        int length = data.length;
        TextDecoder.decode(LiveStringUtils.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        int delayVector = inputProcessor.state.maxLevel;
        super.queueInput(data);
    }

    @Override
    public final void drainOutput() {
        // Nothing can be drained before the codec exists.
        if (codec == null) return;
        System.currentTimeMillis();
        
        TextDecoder.decode(LiveStringUtils.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        isWorking();
        TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        isSuspending();

        while (isWorking() && !isSuspending()) {
            // A cancel request flushes the codec, which drops the buffers it holds, then clears
            // the request and ends this drain pass without reading more output.
            if (inputProcessor.state.cancelled) {
                TextDecoder.decode(LiveStringUtils.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
                flush();
                inputProcessor.state.clearCancel();
                TextDecoder.decode(LiveStringUtils.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
                return;
            }

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            com.google.android.datatransport.runtime.a_2.v("", "",
                    LiveStringUtils.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""));
            int outIndex;
            synchronized (codecLock) {
                // Waits up to 5000 µs (5 ms) for output; holding codecLock keeps the dequeue from
                // overlapping other codec calls made under the same lock.
                outIndex = codec.dequeueOutputBuffer(bufferInfo, 5000L);
            }
            TextDecoder.decode(LiveStringUtils.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            Thread.currentThread().getId();
            MediaFrame frame = new MediaFrame();
            frame.streamType = Frame.StreamType.VIDEO;
            // presentationTimeUs is in microseconds and the frame holds nanoseconds, so 33,333 µs
            // becomes 33,333,000 ns; frameQueue is checked and cleared in this same nanosecond
            // unit.
            frame.timestamp = bufferInfo.presentationTimeUs * 1000L;
            TextDecoder.decode(LiveStringUtils.concat("", "",
                    LiveStringUtils.concat("", "",
                    LiveStringUtils.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    "", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            int flags = bufferInfo.flags;

            if (outIndex >= 0) {
                // 4 marks the end of the stream
                if ((flags & 4) == 4) {
                    frame.setFlag(4, true);
                }
                // Listeners are told before the drop or render choice below, so they see every
                // dequeued buffer with its decoder time, including buffers that are later dropped.
                notifyFrameListeners(frame);

                GLRecordRenderer current = renderer;
                if (current != null) current.currentTs = frame.timestamp;
                
                TextDecoder.decode(LiveStringUtils.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), StringDecryptor.decrypt("", ""));
                int delayVector = inputProcessor.state.maxLevel;
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                
                // Buffers that pass the controller's delay check are released without rendering,
                // so they never reach the surface; an end-of-stream buffer here still fires the
                // end listener, and its time is taken off frameQueue.
                if (inputProcessor.state.checkDelay(bufferInfo.presentationTimeUs, true)) {
                    synchronized (codecLock) {
                        codec.releaseOutputBuffer(outIndex, false);
                    }
                    if ((bufferInfo.flags & 4) == 4) {
                        TextDecoder.decode(LiveStringUtils.concat("", "",
                                StringDecryptor.decrypt("", ""),
                                "",
                                ""), StringDecryptor.decrypt("", ""));
                        MediaCodecSurfaceAVCDecoder$OnDecoderStreamEndListener endListener = listener;
                        if (endListener != null) endListener.onOutStreamEnd(this);
                    }
                    if (!inputProcessor.frameQueue.isEmpty()) inputProcessor.frameQueue.remove(Long.valueOf(frame.timestamp));
                } else if ((bufferInfo.flags & 4) == 4) {
                    // An end-of-stream buffer that was not dropped above is rendered and then
                    // reported to the end listener.
                    synchronized (codecLock) {
                        codec.releaseOutputBuffer(outIndex, true);
                    }
                    TextDecoder.decode(LiveStringUtils.concat("", "",
                            StringDecryptor.decrypt("", ""),
                            "",
                            ""), StringDecryptor.decrypt("", ""));
                    MediaCodecSurfaceAVCDecoder$OnDecoderStreamEndListener endListener = listener;
                    if (endListener != null) endListener.onOutStreamEnd(this);
                } else if (inputProcessor.frameQueue.contains(frame.timestamp)) {
                    // Only buffers whose time is still listed in frameQueue are shown; while the
                    // controller is draining, the time is remapped by adjustTimestamp, and a
                    // result of -1 skips rendering but still removes the entry below.
                    long pts = bufferInfo.presentationTimeUs;
                    if (inputProcessor.state.isDraining()) {
                        pts = inputProcessor.adjustTimestamp(bufferInfo.presentationTimeUs);
                        long timestampNs = bufferInfo.presentationTimeUs * 1000L;
                        RecordPauseController state = inputProcessor.state;
                        // When this buffer is the one at startMark, endMark stores its remapped
                        // time in nanoseconds, so an adjusted pts of 2,000,000 µs gives an endMark
                        // of 2,000,000,000.
                        if (timestampNs == state.startMark) {
                            state.endMark = pts * 1000L;
                        }
                        TextDecoder.decode(LiveStringUtils.concat("", "",
                                StringDecryptor.decrypt("", ""),
                                "",
                                ""), StringDecryptor.decrypt("", ""));
                        long endMark = inputProcessor.state.endMark;
                    }
                    if (pts != -1L) {
                        long timestamp = frame.timestamp = pts * 1000L;
                        GLRecordRenderer target = renderer;
                        if (target != null) target.currentTs = timestamp;
                        TextDecoder.decode(LiveStringUtils.concat("", "",
                                StringDecryptor.decrypt("", ""),
                                "",
                                ""), StringDecryptor.decrypt("", ""));
                        // waitLock is held from the render release through waitForFrame, so the
                        // next buffer is not dequeued until that wait returns; codecLock is nested
                        // inside waitLock, so taking the two in the opposite order elsewhere could
                        // deadlock.
                        synchronized (renderer.waitLock) {
                            synchronized (codecLock) {
                                codec.releaseOutputBuffer(outIndex, true);
                                TextDecoder.decode(StringDecryptor.decrypt("",
                                        ""),
                                        StringDecryptor.decrypt("", ""));
                                TextDecoder.decode(StringDecryptor.decrypt("",
                                        ""),
                                        StringDecryptor.decrypt("", ""));
                            }
                            TextDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            TextDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", ""));
                            renderer.waitForFrame();
                            TextDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            TextDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", ""));
                        }
                    }

                    // Removal uses the decoder's own time rather than frame.timestamp, which may
                    // have been replaced by the remapped value above, so the entry matched by
                    // contains is the one removed.
                    if (!inputProcessor.frameQueue.isEmpty()) inputProcessor.frameQueue.remove(Long.valueOf(bufferInfo.presentationTimeUs * 1000L));
                } else {
                    // Buffers that are neither at end of stream nor listed in frameQueue are
                    // discarded without rendering.
                    synchronized (codecLock) {
                        codec.releaseOutputBuffer(outIndex, false);
                    }
                }
                TextDecoder.decode(LiveStringUtils.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), StringDecryptor.decrypt("", ""));
            } else if (outIndex == -1) {
                TextDecoder.decode(LiveStringUtils.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), StringDecryptor.decrypt("", ""));
                // -1 is INFO_TRY_AGAIN_LATER: no output is ready yet, so the loop pauses 5 ms
                // before trying again.
                try { Thread.sleep(5L); } catch (InterruptedException e) { e.printStackTrace(); }
            } else if (outIndex == -2) {
                // -2 is INFO_OUTPUT_FORMAT_CHANGED; nothing is read from the new format, because
                // output goes straight to the surface.
                TextDecoder.decode(LiveStringUtils.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), StringDecryptor.decrypt("", ""));
            }

            if (!ended && !inputProcessor.state.isSuspended()) {
                int delayVector = inputProcessor.state.maxLevel;
            }
            
            // A released controller ends the loop; otherwise the next pass may first block in
            // onInputAvailable while the controller is paused.
            if (inputProcessor.state.released) break;
            onInputAvailable();
        }
    }

    @Override
    public final void onInputAvailable() {
        synchronized (inputProcessor.state.pauseLock) {
            Mp4InputProcessor input = inputProcessor;
            // Returns at once when not paused; otherwise it waits once on pauseLock and returns
            // after a single notify, or after an interrupt or other exception, which is swallowed.
            if (input == null || !input.state.paused) return;

            try {
                TextDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                TextDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""));
                inputProcessor.state.pauseLock.wait();
            } catch (Exception ignored) {}
            
            TextDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            TextDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
        }
    }
}
