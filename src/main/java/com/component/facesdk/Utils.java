/*
 * Converts an android.media.Image into a single ByteBuffer, together with the format code,
 * dimensions, row stride and byte size that the native detectors take. For YUV_420_888 images,
 * native address queries compare where the planes sit in memory. From that the code decides
 * whether they already form one contiguous block that can be passed as is, or must be copied into
 * a new direct buffer by a native fill or conversion routine. Images in other formats pass their
 * first plane untouched.
 */
package com.component.facesdk;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.Objects;

public class Utils {
    /**
     * Result holder; format ends up as NV21, its negation, YUV_420_888 or the source image's own
     * format code.
     */
    public static class CanonicalizedYuvImage {
        public int format = 0;
        public int width = 0;
        public int height = 0;
        public int stride = 0; // if 0, stride cannot be determined
        public ByteBuffer buffer;
        public int buffer_size = 0;
    }

    public static CanonicalizedYuvImage canonicalizeImage(Image image) {
        Objects.requireNonNull(image);
        CanonicalizedYuvImage result;
        if (image.getFormat() == ImageFormat.YUV_420_888) {
            result = canonicalizeYuv420_888(image);
        } else {
            result = new CanonicalizedYuvImage();
            result.format = image.getFormat();
            result.width = image.getWidth();
            result.height = image.getHeight();
            // Images not in YUV_420_888 are described by plane 0 alone, with its full capacity as
            // the size.
            result.stride = image.getPlanes()[0].getRowStride();
            result.buffer = image.getPlanes()[0].getBuffer();
            result.buffer_size = result.buffer.capacity();
        }
        return result;
    }

    public static CanonicalizedYuvImage canonicalizeYuv420_888(Image image) {
        CanonicalizedYuvImage result = new CanonicalizedYuvImage();
        result.width = image.getWidth();
        result.height = image.getHeight();

        if (image.getFormat() != ImageFormat.YUV_420_888)
            throw new IllegalArgumentException("image format is not yuv420_888");

        Image.Plane[] planes = image.getPlanes();
        if (planes.length != 3)
            throw new IllegalArgumentException("image planes count is " + planes.length + " != 3");

        ByteBuffer yBuffer = planes[0].getBuffer();
        // The addresses are only compared with each other, to learn how the planes lie in memory.
        long yBufferAddr = getDirectByteBufferAddress(yBuffer);
        int yRowStride = planes[0].getRowStride();
        // Size of a full 4:2:0 frame at the luma stride, luma rows plus half as many chroma bytes;
        // for example 480 rows × 640 stride × 3 / 2 = 460800.
        result.buffer_size = result.height * yRowStride * 3 / 2;

        ByteBuffer uBuffer = planes[1].getBuffer();
        long uBufferAddr = getDirectByteBufferAddress(uBuffer);
        int uRowStride = planes[1].getRowStride();
        int uPixelStride = planes[1].getPixelStride();
        boolean is_uv_pixel_stride_2 = uPixelStride == 2;
        boolean is_uv_pixel_stride_1 = uPixelStride == 1;

        ByteBuffer vBuffer = planes[2].getBuffer();
        long vBufferAddr = getDirectByteBufferAddress(vBuffer);
        int vRowStride = planes[1].getRowStride();

        // A pixel stride of 2 means U and V samples interleave, as in semi-planar layouts.
        if (is_uv_pixel_stride_2) {
            // maybe NV21 or NV12 format

            // V plane before U plane in memory means NV21, otherwise NV12 (stored as negated NV21)
            boolean is_NV21 = vBufferAddr < uBufferAddr;

            ByteBuffer uvBuffer;
            long uvBufferAddr;
            if (is_NV21) {
                uvBuffer = vBuffer;
                uvBufferAddr = vBufferAddr;
            } else {
                uvBuffer = uBuffer;
                uvBufferAddr = uBufferAddr;
            }
            // True when the chroma block begins right after the last luma row, so yBuffer's start
            // covers the whole frame; for example 480 rows at stride 640 put the chroma at
            // yBufferAddr + 307200.
            boolean is_y_buffer_linked = (yBufferAddr + result.height * yRowStride) == uvBufferAddr;
            if (is_NV21) {
                result.format = ImageFormat.NV21;
            } else {
                result.format = -ImageFormat.NV21;
            }
            result.stride = yRowStride;
            // If the planes are not contiguous, or the luma and chroma row strides differ, the
            // frame is packed into a new direct buffer of buffer_size bytes; otherwise yBuffer is
            // passed without copying.
            if ((!is_y_buffer_linked) || (yRowStride != uRowStride)) {
                result.buffer = ByteBuffer.allocateDirect(result.buffer_size);
                fill420sp(result.width, result.height,
                        yBuffer, yRowStride,
                        uvBuffer, uRowStride,
                        result.buffer);
            } else {
                result.buffer = yBuffer;
            }
        } else if (is_uv_pixel_stride_1) {
            // maybe I420

            boolean is_i420 = ((yBufferAddr + yRowStride * result.height) == uBufferAddr) &&
                    ((uBufferAddr + uRowStride * result.height / 2) == vBufferAddr);

            // The is_i420 test above requires Y, U and V to follow each other with no gap, with
            // the U block spanning uRowStride × height / 2 bytes.
            result.format = ImageFormat.YUV_420_888;

            if (is_i420) {
                if (((yRowStride != result.width) || (uRowStride != yRowStride / 2)) && (yRowStride != uRowStride)) {
                    result.stride = 0;
                    result.buffer = ByteBuffer.allocateDirect(result.buffer_size);
                    fill420p(result.width, result.height,
                            yBuffer, yRowStride,
                            uBuffer, uRowStride,
                            vBuffer, vRowStride,
                            result.buffer);

                } else {
                    // A stride is reported only when luma and chroma rows share one stride,
                    // otherwise 0; either way yBuffer is passed without copying.
                    result.stride = (uRowStride == yRowStride) ? yRowStride : 0;
                    result.buffer = yBuffer;
                }
            } else {
                // Planes that are not laid out contiguously are copied into a packed direct
                // buffer, and the stride is set to 0.
                result.stride = 0;
                result.buffer = ByteBuffer.allocateDirect(result.buffer_size);
                fill420p(result.width, result.height,
                        yBuffer, yRowStride,
                        uBuffer, uRowStride,
                        vBuffer, vRowStride,
                        result.buffer);
            }
        } else {
            // copy & format conversion
            result.format = ImageFormat.NV21;
            // Any other chroma pixel stride is converted to NV21 in a new buffer that keeps the
            // luma row stride.
            result.stride = yRowStride;
            result.buffer = ByteBuffer.allocateDirect(result.buffer_size);
            convertNV21(result.width, result.height,
                    yBuffer, yRowStride,
                    uBuffer, uRowStride,
                    vBuffer, vRowStride,
                    result.buffer);
        }
        return result;
    }

    /**
     * Native access to a direct buffer's memory address, used only for the plane-layout
     * comparisons above.
     */
    public static native long getDirectByteBufferAddress(ByteBuffer buffer);

    /**
     * The three native routines write into out, which the callers allocate at buffer_size bytes.
     */
    public static native void fill420p(int width, int height,
                                       ByteBuffer yBuffer, int yStride,
                                       ByteBuffer uBuffer, int uStride,
                                       ByteBuffer vBuffer, int vStride,
                                       ByteBuffer out);

    public static native void fill420sp(int width, int height,
                                        ByteBuffer yBuffer, int yStride,
                                        ByteBuffer uvBuffer, int uvStride,
                                        ByteBuffer out);

    public static native void convertNV21(int width, int height,
                                          ByteBuffer yBuffer, int yStride,
                                          ByteBuffer uBuffer, int uStride,
                                          ByteBuffer vBuffer, int vStride,
                                          ByteBuffer out);

    static {
        System.loadLibrary("facesdk");
    }
}
