package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.ralviria.recordlib.service.model.base.Frame;

/** Audio decoder of the short-video pipeline: decodes the audio track of the given format to PCM frames. */
public class MediaCodecAACDecoder extends BaseShortVideoCodecProcessor {
    public final MediaFormat mFormat;

    public MediaCodecAACDecoder(MediaFormat format, MediaPlayerController playerController) {
        super(findCodecName(format, false), playerController);
        mFormat = format;
    }

    @Override
    public boolean configureCodec(MediaCodec codec) {
        codec.configure(mFormat, null, null, 0);
        return true;
    }

    @Override
    public Frame.StreamType streamType() {
        return Frame.StreamType.AUDIO;
    }
}
