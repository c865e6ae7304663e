package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.ralviria.recordlib.service.model.base.Frame;

/**
 * A video decoder of the short-video pipeline: the codec named at creation is configured with the
 * format of the video track and decodes onto the given output surface.
 */
public class MediaCodecAVCDecoder extends BaseShortVideoCodecProcessor {
    public final MediaFormat mFormat;
    public final Surface mSurface;

    public MediaCodecAVCDecoder(String codecName, MediaFormat format, Surface surface,
                                MediaPlayerController playerController) {
        super(codecName, playerController);
        mFormat = format;
        mSurface = surface;
    }

    @Override
    public boolean configureCodec(MediaCodec codec) {
        codec.configure(mFormat, mSurface, null, 0);
        return true;
    }

    @Override
    public Frame.StreamType streamType() {
        return Frame.StreamType.VIDEO;
    }
}
