/*
 * Holds a raw video picture with its size, rotation, pixel-format code, a caller-set beam type, an
 * index and id, and per-plane strides. Setting the width through width(int) derives all four
 * strides for tightly packed planes, and both constructors go through it. EOS is a shared instance
 * with no data and zero size.
 */
package com.ralviria.recordlib.service.model.frame;

import com.ralviria.recordlib.service.model.base.Frame;

public class I420Frame extends Frame {
    public static final I420Frame EOS = new I420Frame();

    public static final int PIXEL_FORMAT_I420 = 0x01; // full planar
    public static final int PIXEL_FORMAT_NV12 = 0x02; // semi planar
    public static final int PIXEL_FORMAT_NV21 = 0x03; // semi planar
    public static final int PIXEL_FORMAT_RGBA = 0x04;

    public int mWidth;
    public int mHeight;
    public int mRotationDegrees;
    /**
     * mFormat and mSemiPlanar are set independently: the constructor leaves mFormat at
     * PIXEL_FORMAT_I420 even when semiPlanar is true.
     */
    public int mFormat = PIXEL_FORMAT_I420;

    public int beamType;

    // frame index
    public int mIndex = -1;
    // frame id
    public String mId;

    public boolean mSemiPlanar;
    public int mYStride;
    public int mUStride;
    public int mVStride;
    public int mUVStride; // just for semi-planar

    public I420Frame() {
        // Gives no data, a zero size and strides of 0.
        this(null, 0, 0, false, 0, 0L);
    }

    public I420Frame(byte[] data, int width, int height, boolean semiPlanar, int rotationDegrees, long timeStamp) {
        super(data, timeStamp, StreamType.VIDEO);
        width(width);
        height(height);
        mSemiPlanar = semiPlanar;
        mRotationDegrees = rotationDegrees;
    }

    public void copy(I420Frame result) {
        // Width and height are assigned directly rather than through width(int), and this method
        // does not copy the strides, index or id, so this frame keeps its own stride values.
        super.copy(result);
        mWidth = result.mWidth;
        mHeight = result.mHeight;
        mSemiPlanar = result.mSemiPlanar;
        mRotationDegrees = result.mRotationDegrees;
        mFormat = result.format();
        beamType = result.getBeamType();
    }

    public void realloc(int width, int height) {
        // Allocates a Y plane of width*height plus U and V planes of a quarter each, so 640x480
        // needs 460800 bytes.
        realloc(width * height * 3 / 2);
    }

    public int width() {
        return mWidth;
    }

    public void width(int w) {
        // Y rows and interleaved UV rows take width bytes, while separate U and V rows take half:
        // 640 gives 640, 320, 320 and 640, and an odd width of 641 gives 320 for U and V.
        mWidth = w;
        yStride(mWidth);
        uStride(mWidth / 2);
        vStride(mWidth / 2);
        uvStride(mWidth);
    }

    public int height() {
        return mHeight;
    }

    public void height(int h) {
        mHeight = h;
    }

    public int rotationDegrees() {
        return mRotationDegrees;
    }

    public void rotationDegrees(int degrees) {
        mRotationDegrees = degrees;
    }

    public int format() {
        return mFormat;
    }

    public void format(int format) {
        mFormat = format;
    }

    public boolean semiPlanar() {
        return mSemiPlanar;
    }

    public void semiPlanar(boolean semiPlanar) {
        mSemiPlanar = semiPlanar;
    }

    public int yStride() {
        return mYStride;
    }

    public void yStride(int stride) {
        mYStride = stride;
    }

    public int uStride() {
        return mUStride;
    }

    public void uStride(int stride) {
        mUStride = stride;
    }

    public int vStride() {
        return mVStride;
    }

    public void vStride(int stride) {
        mVStride = stride;
    }

    public int uvStride() {
        return mUVStride;
    }

    public void uvStride(int stride) {
        mUVStride = stride;
    }

    public void index(int index) {
        mIndex = index;
    }

    public int index() {
        return mIndex;
    }

    public void id(String id) {
        mId = id;
    }

    public String id() {
        return mId;
    }

    public int getBeamType() {
        return beamType;
    }

    public void setBeamType(int beamType) {
        this.beamType = beamType;
    }
}
