/*
 * Wraps a MediaCodec video encoder that takes its input from a Surface instead of byte buffers.
 * configureCodec builds the format from the size, frame rate, bit rate and key-frame interval
 * given to the constructor, configures the codec for encoding and creates the input surface that
 * getSurface hands out. The constructor sets up the base encoder's drain state and runnable and
 * registers this object as its own frame-dropping policy, which never drops. The codec name is
 * looked up once and shared across instances in cachedCodecName, and onStop releases the surface
 * before the base stop.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.view.Surface;

import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;

import app.media.frame.MediaFrame;
import codec.TextDecoder;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class VideoSurfaceEncoder extends MediaCodecEncoder implements Frame.Dropping {
    public static final String MIME_TYPE = TextDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Filled by the first constructor that succeeds in creating an encoder for MIME_TYPE; while it
     * stays empty, each new instance probes again.
     */
    public static String cachedCodecName = "";

    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitRate;
    public final int iFrameInterval;
    public Surface surface;

    public VideoSurfaceEncoder(int w, int h, int fps, int bitrate, int interval) {
        super(5);
        // A temporary encoder is created only to read its name and is released at once; on failure
        // the error is printed, not thrown, and the name stays empty.
        if (TextUtils.isEmpty(cachedCodecName)) {
            try {
                MediaCodec c = MediaCodec.createEncoderByType(MIME_TYPE);
                cachedCodecName = c.getCodecInfo().getName();
                c.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String name = cachedCodecName;
        this.bufferInfo = new MediaCodec.BufferInfo();
        outputFrame = new MediaFrame();
        keepDraining = true;
        lastTimestamp = new AtomicLong(0L);
        stopRequested = new AtomicBoolean(false);
        this.drainRunnable = new MediaCodecRunnable(this);
        codecName = name;

        this.width = w;
        this.height = h;
        this.frameRate = fps;
        this.bitRate = bitrate;
        this.iFrameInterval = interval;
        // fps must be non-zero, or this division throws ArithmeticException.
        long frameIntervalNs = 1000000000L / fps;
        // Registers this instance as the dropping policy; shouldDropFrame below always returns
        // false.
        setFrameDropping(this);
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final Surface getSurface() {
        return surface;
    }

    @Override
    public final boolean configureCodec(MediaCodec codec) {
        MediaFormat f = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        f.setInteger(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), frameRate);
        f.setInteger(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), bitRate);
        f.setInteger(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), iFrameInterval);
        f.setInteger(TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        try {
            // Encoder flag with no output surface; createInputSurface is only valid after
            // configure and before start, so this order is required, and surface stays null if
            // configuring fails.
            codec.configure(f, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            surface = codec.createInputSurface();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void setTimestamp(long ts) {}

    @Override
    public final void onStop() {
        // Released and set to null before the base stop, so getSurface no longer returns it and a
        // repeated stop does not release it twice.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        super.onStop();
    }

    @Override
    public final boolean shouldDropFrame(FrameData d, boolean c) { return false; }
}
