/*
 * Receives frames from a PCMResampler through its output callback and forwards each one to the
 * frame listeners of the base processor. The format, frameQueue and resampler fields are not
 * assigned by any code in this class.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaFormat;

import crypto.StringPairDecryptor;
import app.media.frame.AudioFrame;
import app.media.frame.SilenceAudioFrame;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.PCMResampler;
import com.ralviria.recordlib.service.util.PCMResampler$OutputCallback;

public final class PcmResamplerProcessor extends MediaCodecProcessor2
        implements PCMResampler$OutputCallback
{
    public static final int TYPE = 0;

    public MediaFormat format;

    public AudioFrame frameQueue;

    public PCMResampler resampler;

    public PcmResamplerProcessor(final String mime) {
        super(mime);
    }

    @Override
    public final void onNewFrameProduced(final SilenceAudioFrame pcmFrame) {
        StringPairDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        final long pts = pcmFrame.timestamp;
        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The same frame object is forwarded with no copy made here, so listeners share it.
        notifyFrameListeners(pcmFrame);
    }
}
