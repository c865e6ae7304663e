/*
 * Each input frame is copied into one reused PCMFrame, stamped with the track's channel count,
 * sample rate and encoding, and fed to the resampler, whose output comes back through
 * onNewFrameProduced as PCMStandardFrames for the listeners. At end of stream the resampler is
 * flushed, then Frame.EOS is sent on; EOS itself is never fed to it.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.AudioFormat;
import android.media.MediaFormat;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.frame.PCMFrame;
import com.ralviria.recordlib.service.model.frame.PCMStandardFrame;
import com.ralviria.recordlib.service.util.MediaFormatHelper;
import com.ralviria.recordlib.service.util.PCMResampler;
import com.ralviria.recordlib.service.util.PCMResampler$OutputCallback;

import app.media.frame.SilenceAudioFrame;

/**
 * Takes raw PCM (an "audio/raw" track) in its own format and hands it on as standard PCM chunks,
 * as MediaCodecAudioDecoder does with what it decodes.
 */
public class PCMResamplerProcessor extends BaseProcessor implements PCMResampler$OutputCallback {
    public final MediaFormat mFormat;
    public final PCMFrame mInputFrame = new PCMFrame();
    public PCMResampler mResampler;

    public PCMResamplerProcessor(MediaFormat format, PCMResampler resampler) {
        super(5);
        mFormat = format;
        mResampler = resampler;
    }

    /** null when the resampler does not take the format. */
    public static PCMResamplerProcessor createByMediaFormat(MediaFormat format) {
        // The processor is built first with no resampler because PCMResampler.create needs it as
        // the output callback; a null from create drops the processor.
        PCMResamplerProcessor processor = new PCMResamplerProcessor(format, null);
        processor.mResampler = PCMResampler.create(format, processor);
        return processor.mResampler != null ? processor : null;
    }

    @Override
    public void processFrame(Frame frame) {
        if (frame.isEOS()) {
            mResampler.flush();
            notifyFrameListeners(Frame.EOS);
            return;
        }
        // The frame's data is copied in, then the setters below overwrite the format fields, so
        // the track's MediaFormat decides how the bytes are read.
        mInputFrame.copy(frame);
        mInputFrame.channelCount(MediaFormatHelper.getInteger(mFormat, MediaFormat.KEY_CHANNEL_COUNT));
        mInputFrame.sampleRate(MediaFormatHelper.getInteger(mFormat, MediaFormat.KEY_SAMPLE_RATE));
        // A format with no pcm-encoding key is taken as 16-bit PCM.
        mInputFrame.encoding(MediaFormatHelper.getInteger(mFormat, "pcm-encoding", AudioFormat.ENCODING_PCM_16BIT));
        mResampler.feed(mInputFrame);
    }

    @Override
    public void onNewFrameProduced(SilenceAudioFrame frame) {
        notifyFrameListeners(PCMStandardFrame.of(frame));
    }
}
