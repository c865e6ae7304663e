/*
 * Configures a surface-input H.264 encoder for the short-video pipeline. The format asks for
 * COLOR_FormatSurface, so configureCodec creates an input surface the renderer draws into through
 * getSurface. Frames passed to processInput carry no image data; one with the END_OF_STREAM flag
 * tells the codec input has ended. onStop releases the surface after the base class has stopped
 * the codec.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import com.ralviria.recordlib.service.model.base.Frame;

/**
 * H.264 encoder of the short-video pipeline whose input is a surface: the renderer draws the
 * frames into getSurface(); a frame handed in only ends the stream (END_OF_STREAM flag).
 */
public class MediaCodecShortVideoSurfaceAVCEncoder extends BaseShortVideoCodecProcessor {
    public final MediaFormat mFormat;
    public final int mWidth;
    public final int mHeight;
    /**
     * volatile so a surface set in configureCodec or cleared in onStop is seen by threads calling
     * getSurface.
     */
    public volatile Surface mInputSurface;

    public MediaCodecShortVideoSurfaceAVCEncoder(int width, int height, int frameRate, int keyFrameInterval,
                                                 int bitRate, MediaPlayerController playerController) {
        this(createFormat(width, height, frameRate, keyFrameInterval, bitRate), width, height, playerController);
    }

    private MediaCodecShortVideoSurfaceAVCEncoder(MediaFormat format, int width, int height,
                                                  MediaPlayerController playerController) {
        super(findCodecName(format, true), playerController);
        mFormat = format;
        mWidth = width;
        mHeight = height;
    }

    private static MediaFormat createFormat(int width, int height, int frameRate, int keyFrameInterval, int bitRate) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyFrameInterval);
        return format;
    }

    @Override
    public boolean configureCodec(MediaCodec codec) {
        codec.configure(mFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // createInputSurface must follow configure; until this runs getSurface returns null.
        mInputSurface = codec.createInputSurface();
        return true;
    }

    /** The surface to draw the frames into, once the encoder has started. */
    public Surface getSurface() {
        return mInputSurface;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public void processInput(Frame inputFrame) {
        // Frames without END_OF_STREAM are ignored; mHaveFeedEOS records that end of stream has
        // been signalled.
        if ((inputFrame.codecflags() & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 && mCodec != null) {
            mCodec.signalEndOfInputStream();
            mHaveFeedEOS = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The field is cleared before release so getSurface stops handing out the surface before
        // it is released.
        Surface surface = mInputSurface;
        mInputSurface = null;
        if (surface != null) {
            surface.release();
        }
    }

    @Override
    public Frame.StreamType streamType() {
        return Frame.StreamType.VIDEO;
    }
}
