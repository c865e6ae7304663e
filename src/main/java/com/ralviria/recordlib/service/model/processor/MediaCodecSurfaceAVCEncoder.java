/*
 * Configures a surface-input H.264 encoder for the live and record pipelines. configureCodec
 * creates the input surface that getSurface exposes; the drawer reports each frame through
 * onSurfaceUpdated or onSurfaceFailed, which feed the input-side QoS counts since no image data
 * comes through onNewFrame. A frame passed to processInput only matters for its END_OF_STREAM
 * flag. onStop releases the surface after the base class stops the codec.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;

/**
 * H.264 encoder of the live and record pipelines whose input is a surface: the camera encoder
 * draws each frame into getSurface() and reports it (onSurfaceUpdated / onSurfaceFailed, counted in
 * the input QoS); a frame handed in only ends the stream (END_OF_STREAM flag).
 */
public class MediaCodecSurfaceAVCEncoder extends BaseMediaCodecProcessor implements SurfaceProcessor {
    public final MediaFormat mFormat;
    public final int mWidth;
    public final int mHeight;
    public volatile Surface mInputSurface;
    /**
     * -1 until the first onSurfaceUpdated, then the time of the last drawn frame in nanoseconds.
     */
    public volatile long mLastSurfaceTimestampNs = -1L;

    public MediaCodecSurfaceAVCEncoder(int width, int height, int frameRate, int keyFrameInterval, int bitRate) {
        this(createFormat(width, height, frameRate, keyFrameInterval, bitRate), width, height);
    }

    private MediaCodecSurfaceAVCEncoder(MediaFormat format, int width, int height) {
        // Uses the short-video processor's static codec lookup for this surface-input format.
        super(BaseShortVideoCodecProcessor.findCodecName(format, true));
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
        // createInputSurface must follow configure; getSurface returns null until this runs.
        mInputSurface = codec.createInputSurface();
        return true;
    }

    @Override
    public Surface getSurface() {
        return mInputSurface;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public void onSurfaceUpdated(long timestampNs) {
        mLastSurfaceTimestampNs = timestampNs;
        // Each drawn frame counts as one kept input video frame, and each failure below as one
        // dropped frame.
        mQosMgr.add(Frame.StreamType.VIDEO, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.KEEP,
                Processor.QosStats.Unit.FRAME, 1L);
    }

    @Override
    public void onSurfaceFailed() {
        mQosMgr.add(Frame.StreamType.VIDEO, Processor.QosStats.Endpoint.INPUT, Processor.QosStats.Action.DROP,
                Processor.QosStats.Unit.FRAME, 1L);
    }

    @Override
    public void processInput(Frame inputFrame) {
        // Only the END_OF_STREAM flag is acted on; the frame's data is not used.
        if ((inputFrame.codecflags() & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 && mCodec != null) {
            mCodec.signalEndOfInputStream();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The field is cleared before release so getSurface stops returning the surface before it
        // is released.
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
