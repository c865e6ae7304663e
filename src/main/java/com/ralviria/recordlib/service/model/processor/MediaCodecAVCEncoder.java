/*
 * Picks a device AVC encoder for byte-buffer YUV input and configures it from size, frame rate,
 * key-frame interval and bit rate. create searches the codec list for an encoder taking the
 * preferred YUV 4:2:0 layout, falls back to the other layout, and records the chosen color format
 * so needYUVSemiPlanar can report the layout frames must be written in.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.ralviria.recordlib.service.model.base.Frame;

/**
 * H.264 encoder of YUV 4:2:0 frames handed in as bytes (the screen record reader's frames): the
 * device encoder is chosen for planar (I420) or semi-planar (NV12) input, the one asked for first.
 */
public class MediaCodecAVCEncoder extends BaseMediaCodecProcessor {
    public final MediaFormat mFormat;
    public final int mColorFormat;

    private MediaCodecAVCEncoder(String codecName, MediaFormat format, int colorFormat) {
        super(codecName);
        mFormat = format;
        mColorFormat = colorFormat;
    }

    public static MediaCodecAVCEncoder create(int width, int height, int frameRate, int keyFrameInterval,
                                              int bitRate, boolean preferSemiPlanar) {
        int semiPlanar = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        int planar = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
        // With preferSemiPlanar false, planar is tried first and semi-planar is the fallback.
        int first = preferSemiPlanar ? semiPlanar : planar;
        int second = preferSemiPlanar ? planar : semiPlanar;
        int colorFormat = first;
        String name = findEncoder(first);
        // If neither layout has an encoder, name stays null and colorFormat ends as the second
        // choice.
        if (name == null) {
            name = findEncoder(second);
            colorFormat = second;
        }
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // KEY_I_FRAME_INTERVAL counts seconds between key frames.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyFrameInterval);
        return new MediaCodecAVCEncoder(name, format, colorFormat);
    }

    /** The first AVC encoder that takes the color format, or null. */
    private static String findEncoder(int colorFormat) {
        // Decoders and non-AVC types are skipped and the search returns at the first match, so
        // list order decides among several matching encoders.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    continue;
                }
                for (int format : info.getCapabilitiesForType(type).colorFormats) {
                    if (format == colorFormat) {
                        return info.getName();
                    }
                }
            }
        }
        return null;
    }

    /** Whether the frames must come in NV12 (semi-planar) rather than I420 layout. */
    public boolean needYUVSemiPlanar() {
        // True only when create picked the semi-planar color format.
        return mColorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
    }

    @Override
    public boolean configureCodec(MediaCodec codec) {
        codec.configure(mFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        return true;
    }

    @Override
    public Frame.StreamType streamType() {
        return Frame.StreamType.VIDEO;
    }
}
