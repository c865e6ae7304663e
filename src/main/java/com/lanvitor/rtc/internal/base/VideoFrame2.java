/*
 * Holds one I420 video frame: a direct ByteBuffer sized for a Y plane plus two chroma planes,
 * along with width, height, strides, rotation, format and an optional id. Chained setters return
 * the frame itself. resize reallocates the buffer only when dimensions or stride change; otherwise
 * the existing buffer is kept.
 */
package com.lanvitor.rtc.internal.base;

import com.obleno.recordlib.service.model.base.Frame;

import java.nio.ByteBuffer;

public class VideoFrame2 extends BaseFrame {
    /**
     * A video-typed end-of-stream frame of 0x0 with no buffer and size 0.
     */
    public static final VideoFrame2 EOS = new VideoFrame2();
    private ByteBuffer mBuffer;
    private int mFormat = 0;
    private int mHeight;
    private String mId;
    private int mRotationDegrees;
    private int mSize;
    private int mUVStride;
    private int mWidth;
    private int mYStride;

    public VideoFrame2() {
        this(0, 0);
    }

    public ByteBuffer data() {
        return this.mBuffer;
    }

    public int format() {
        return this.mFormat;
    }

    public int height() {
        return this.mHeight;
    }

    public String id() {
        return this.mId;
    }

    public int rotationDegrees() {
        return this.mRotationDegrees;
    }

    /**
     * Returns the computed plane size from resize rather than BaseFrame's mDataSize.
     */
    @Override
    public int size() {
        return this.mSize;
    }

    public int uvStride() {
        return this.mUVStride;
    }

    public int width() {
        return this.mWidth;
    }

    public int yStride() {
        return this.mYStride;
    }

    public VideoFrame2(int width, int height) {
        super(Frame.StreamType.VIDEO);
        resize(width, height);
    }

    public VideoFrame2 id(String id) {
        this.mId = id;
        return this;
    }

    public VideoFrame2 resize(int width, int height) {
        return resize(width, height, width);
    }

    public VideoFrame2 rotationDegrees(int rotationDegrees) {
        this.mRotationDegrees = rotationDegrees;
        return this;
    }

    public VideoFrame2 resize(int width, int height, int yStride) {
        // A non-positive dimension only drops the buffer; width, height, strides and size keep
        // their previous values.
        if (width <= 0 || height <= 0) {
            this.mBuffer = null;
        } else if (width != this.mWidth || height != this.mHeight || this.mYStride != yStride) {
            this.mWidth = width;
            this.mHeight = height;
            // A stride smaller than the width is replaced by the width, so each row always fits.
            if (yStride > width) {
                this.mYStride = yStride;
            } else {
                this.mYStride = width;
            }
            // I420 layout: full Y plane plus two half-resolution chroma planes
            int uvStride = (this.mYStride + 1) / 2;
            this.mUVStride = uvStride;
            // For example, 640x480 with stride 640 gives a chroma stride of 320, so 320*2*240 +
            // 640*480 = 460800 bytes; an odd 5x3 frame rounds up to 3*2*2 + 5*3 = 27 bytes.
            this.mSize = (uvStride * 2 * ((height + 1) / 2)) + (this.mYStride * height);
            this.mBuffer = ByteBuffer.allocateDirect(this.mSize);
        }
        return this;
    }
}
