/*
 * Audio stage that normalizes incoming frames and, when a resampler is attached in encoder, routes
 * them through it. processFrame turns each MediaFrame into the shared outputFrame, filling in
 * values read from its MediaFormat. It then either feeds audio to the resampler or hands the frame
 * to the base class. shouldDropFrame decides which frames are kept when dropping is checked.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaFormat;

import com.ralviria.recordlib.service.util.PCMResampler;
import com.ralviria.recordlib.service.util.PCMResampler$OutputCallback;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.util.MediaFormatUtil;
import com.app.live.StringDecryptor;

import crypto.StringPairDecryptor;
import app.media.frame.AudioFrame;
import app.media.frame.MediaFrame;

public final class ResampledFrameProcessor extends BaseProcessor implements PCMResampler$OutputCallback,
        Frame.Dropping {
    public PCMResampler encoder;
    /**
     * Reused for every MediaFrame and never assigned in this class, so it must be set before the
     * first MediaFrame arrives. Each call overwrites its previous contents.
     */
    public AudioFrame outputFrame;

    public ResampledFrameProcessor(int outputChannelCount) {
        super(outputChannelCount);
    }

    @Override 
    public final synchronized void processFrame(FrameData frame) {
        if (frame instanceof MediaFrame) {
            MediaFormat format = ((MediaFrame) frame).format;

            this.outputFrame.setData(((MediaFrame) frame).length, ((MediaFrame) frame).data);
            this.outputFrame.timestamp = ((MediaFrame) frame).timestamp;
            // When the format lacks the key, sample rate and bit depth fall back to 0 and channel
            // count to 2.
            this.outputFrame.sampleRate = MediaFormatUtil.getIntOrDefault(format,
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
            this.outputFrame.bitDepth = MediaFormatUtil.getIntOrDefault(format,
                    StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")), 0);
            this.outputFrame.channelCount = MediaFormatUtil.getIntOrDefault
                    (format, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 2);
            frame = this.outputFrame;
        }
        if (this.encoder != null) {
            // The DEFAULT_FRAME marker is not fed. Instead the resampler runs once with no input
            // at its nextPts while its lock is held, and the marker is then passed on to
            // listeners.
            if (frame.equals(FrameData.DEFAULT_FRAME)) {
                PCMResampler encoder = this.encoder;
                synchronized (encoder) {
                    encoder.resample(null, encoder.nextPts, true);
                }
                notifyFrameListeners(frame);
            } else if (frame instanceof AudioFrame) {
                this.encoder.feed((AudioFrame) frame);
            }
        } else {
            super.processFrame(frame);
        }
    }

    /**
     * Nothing is dropped when checkDropping is false. Otherwise DEFAULT_FRAME and AudioFrames are
     * kept, and an audio-stream MediaFrame is kept only if its format string under the looked-up
     * key matches the expected value, ignoring case. A missing key is compared as an empty string,
     * and every other frame is dropped.
     */
    @Override
    public final boolean shouldDropFrame(FrameData frame, boolean checkDropping) {
        if (checkDropping) {

            if (frame.equals(FrameData.DEFAULT_FRAME)) {
                return false;
            }
            if (frame instanceof AudioFrame) {
                return false;
            }
            if (frame instanceof MediaFrame) {
                if (((MediaFrame) frame).streamType == Frame.StreamType.AUDIO) {
                    MediaFormat format = ((MediaFrame) frame).format;

                    String key = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    return !(format.containsKey(key)?format.getString(key): "").equalsIgnoreCase
                            (StringPairDecryptor.decryptPair((StringDecryptor.decrypt("", "")),
                                    (StringDecryptor.decrypt("", ""))));
                }
                return true;
            }
            return true;
        }
        return false;
    }
}
