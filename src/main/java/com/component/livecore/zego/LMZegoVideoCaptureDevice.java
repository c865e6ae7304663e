/*
 * Acts as an external capture device for the Zego SDK. Instead of opening a camera, callers push
 * ready frames in I420, NV12, NV21 or RGBA form. Each push is validated and handed to the client
 * the SDK passed to allocateAndStart. The client is kept until stopAndDeAllocate destroys it, so
 * pushes succeed only between those two calls. The camera, preview and view controls report 0 and
 * change nothing.
 */
package com.component.livecore.zego;

import android.view.View;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;

import java.nio.ByteBuffer;

public class LMZegoVideoCaptureDevice extends ZegoVideoCaptureDevice {
    /**
     * Set by allocateAndStart and cleared by stopAndDeAllocate; every push returns -10 while it is
     * null.
     */
    private ZegoVideoCaptureDevice.Client mClient;

    private boolean mIsUsingTexture;

    @Override
    public void allocateAndStart(ZegoVideoCaptureDevice.Client client) {
        mClient = client;

        if (mIsUsingTexture) {
            client.setFlipMode(0);
        }
    }

    /**
     * The three YUV entry points differ only in the pixel format code they pass on: 1 for I420, 2
     * for NV12, 3 for NV21.
     */
    public int pushI420Data(byte[] data, int expectedLen, int i420StrideY, int width, int
            height, int orientation, long timestamp) {
        return pushYUVData(data, expectedLen, 1, i420StrideY, width, height, orientation,
                timestamp);
    }

    /**
     * Tells the SDK which frame type to expect: 8 when mIsUsingTexture is set, otherwise 1.
     */
    @Override
    public int supportBufferType() {
        return mIsUsingTexture ? 8 : 1;
    }

    public int pushNV12Data(byte[] data, int expectedLen, int nv12StrideY, int width, int
            height, int orientation, long timestamp) {
        return pushYUVData(data, expectedLen, 2, nv12StrideY, width, height, orientation,
                timestamp);
    }

    public int pushNV21Data(byte[] data, int expectedLen, int nv21StrideY, int width, int
            height, int orientation, long timestamp) {
        return pushYUVData(data, expectedLen, 3, nv21StrideY, width, height, orientation,
                timestamp);
    }

    /**
     * Checks run in order and return on the first failure: -1 for null data, -2 for a length of
     * zero or less or longer than the array, -3 for a non-positive size, -10 for no client. For
     * example, expectedLen 100 with a 90-byte array returns -2.
     */
    private int pushYUVData(byte[] data, int expectedLen, int bufferType, int strideY, int
            width, int height, int orientation, long timestamp) {
        if (data == null) {
            return -1;
        }
        if (expectedLen <= 0 || expectedLen > data.length) {
            return -2;
        }
        if (width <= 0 || height <= 0) {
            return -3;
        }
        if (mClient == null) {
            return -10;
        }

        VideoCaptureFormat videoCaptureFormat = new VideoCaptureFormat();
        videoCaptureFormat.width = width;
        videoCaptureFormat.height = height;
        // Plane strides derive from width alone: width 720 gives 720 for the first entry and 360
        // for the second and third.
        videoCaptureFormat.strides[0] = width;
        videoCaptureFormat.strides[1] = width/2;
        videoCaptureFormat.strides[2] = width/2;
        videoCaptureFormat.rotation = orientation;
        videoCaptureFormat.pixel_format = bufferType;

        mClient.onByteBufferFrameCaptured(data, expectedLen,
                videoCaptureFormat, timestamp, 1000000000);
        return 0;
    }

    /**
     * Capture settings and controls return 0 without acting, since frames arrive only through the
     * push methods.
     */
    @Override
    public int setFrameRate(int param) {
        return 0;
    }

    @Override
    public int setResolution(int width, int height) {
        return 0;
    }

    @Override
    public int setCaptureRotation(int rotation) {
        return 0;
    }

    @Override
    public int setView(View view) {
        return 0;
    }

    @Override
    public int setViewRotation(int rotation) {
        return 0;
    }

    @Override
    public int setViewMode(int mode) {
        return 0;
    }

    @Override
    public int startCapture() {
        return 0;
    }

    @Override
    public int stopCapture() {
        return 0;
    }

    /**
     * Destroys the client and drops it so later pushes fail with -10; a second call does nothing.
     */
    @Override
    public void stopAndDeAllocate() {
        if (mClient != null) {
            mClient.destroy();
            mClient = null;
        }
    }

    @Override
    public int setPowerlineFreq(int powerlineFreq) {
        return 0;
    }

    @Override
    public int startPreview() {
        return 0;
    }

    @Override
    public int stopPreview() {
        return 0;
    }

    @Override
    public int setFrontCam(int frontCam) {
        return 0;
    }

    @Override
    public int enableTorch(boolean enable) {
        return 0;
    }

    @Override
    public int takeSnapshot() {
        return 0;
    }

    public int pushRGBAData(byte[] data, int expectedLen, int rgbaStrideX, int width, int
            height, int orientation, long timestamp) {
        return pushRGB32Data(data, expectedLen, 5, rgbaStrideX, width, height, orientation,
                timestamp);
    }

    /**
     * Takes a ByteBuffer instead of an array; the length is checked against the buffer's capacity,
     * not its remaining bytes.
     */
    public int pushRGBABuffer(ByteBuffer buffer, int expectedLen, int rgbaStrideX, int width,
                              int height, int orientation, long timestamp) {
        return pushRGB32Buffer(buffer, expectedLen, 5, rgbaStrideX, width, height, orientation,
                timestamp);
    }

    private int pushRGB32Buffer(ByteBuffer buffer, final int dataLen, int bufferType,
                                int strideX, int width, int height, int orientation,
                                long timestamp) {
        if (buffer == null) {
            return -1;
        }
        if (dataLen <= 0 || dataLen > buffer.capacity()) {
            return -2;
        }
        if (width <= 0 || height <= 0) {
            return -3;
        }
        if (mClient == null) {
            return -10;
        }

        VideoCaptureFormat videoCaptureFormat = new VideoCaptureFormat();
        videoCaptureFormat.width = width;
        videoCaptureFormat.height = height;
        // RGBA is one interleaved plane, so only the first stride is set, taken from the caller's
        // strideX.
        videoCaptureFormat.strides[0] = strideX;
        videoCaptureFormat.rotation = orientation;
        videoCaptureFormat.pixel_format = bufferType;

        mClient.onByteBufferFrameCaptured(buffer, dataLen,
                videoCaptureFormat, timestamp, 1000000000);
        return 0;
    }

    private int pushRGB32Data(byte[] data, int expectedLen, int bufferType,
                              int strideX, int width, int height, int orientation,
                              long timestamp) {
        if (data == null) {
            return -1;
        }
        if (expectedLen <= 0 || expectedLen > data.length) {
            return -2;
        }
        if (width <= 0 || height <= 0) {
            return -3;
        }
        if (mClient == null) {
            return -10;
        }

        VideoCaptureFormat videoCaptureFormat = new VideoCaptureFormat();
        videoCaptureFormat.width = width;
        videoCaptureFormat.height = height;
        videoCaptureFormat.strides[0] = strideX;
        videoCaptureFormat.rotation = orientation;
        videoCaptureFormat.pixel_format = bufferType;

        mClient.onByteBufferFrameCaptured(data, expectedLen,
                videoCaptureFormat, timestamp, 1000000000);
        return 0;
    }

}
