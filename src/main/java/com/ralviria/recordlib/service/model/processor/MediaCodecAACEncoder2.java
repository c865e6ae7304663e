/*
 * Builds an AAC-LC MediaFormat from sample rate, channel count and bit rate, looks up an encoder
 * for it and configures that codec in encode mode for the short-video pipeline's audio stream.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.ralviria.recordlib.service.model.base.Frame;

/** AAC-LC encoder of the short-video pipeline: takes PCM audio frames and hands on AAC frames. */
public class MediaCodecAACEncoder2 extends BaseShortVideoCodecProcessor {
    public final MediaFormat mFormat;

    public MediaCodecAACEncoder2(int sampleRate, int channelCount, int bitRate, MediaPlayerController playerController) {
        this(createFormat(sampleRate, channelCount, bitRate), playerController);
    }

    /**
     * Taking the ready format lets one MediaFormat go both to findCodecName and into mFormat,
     * since this(...) must come first.
     */
    private MediaCodecAACEncoder2(MediaFormat format, MediaPlayerController playerController) {
        super(findCodecName(format, true), playerController);
        mFormat = format;
    }

    private static MediaFormat createFormat(int sampleRate, int channelCount, int bitRate) {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        return format;
    }

    @Override
    public boolean configureCodec(MediaCodec codec) {
        // No surface and no crypto are given; CONFIGURE_FLAG_ENCODE makes the codec an encoder.
        codec.configure(mFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        return true;
    }

    @Override
    public Frame.StreamType streamType() {
        return Frame.StreamType.AUDIO;
    }
}
