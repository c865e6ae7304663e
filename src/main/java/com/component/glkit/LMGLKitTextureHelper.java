/*
 * Binds to an LMGLKitRuntime's native context and exposes native texture operations addressed by a
 * texture name string. The constructor rejects a null runtime or a zero context, so a constructed
 * helper always holds a non-zero context. The format constants number 0 to 15, with MAX (16) one
 * past the last; LMGLKitTextureInfo.invalid uses MAX as its upper bound.
 */
package com.component.glkit;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import java.nio.ByteBuffer;

public final class LMGLKitTextureHelper {


    /**
     * A strong reference, so the runtime stays reachable for as long as this helper is.
     */
    private volatile LMGLKitRuntime mRuntime;
    private volatile long mNativeContext; // accessed by native methods

    public LMGLKitTextureHelper(LMGLKitRuntime runtime) {
        mRuntime = runtime;

        if (null == mRuntime) {
            throw new RuntimeException("");
        }

        // Copied once at construction, so later changes to the runtime's field are not seen here.
        mNativeContext = mRuntime.mNativeContext;
        if (0 == mNativeContext) {
            throw new RuntimeException("");
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only delegates to the superclass; no native cleanup happens here.
        super.finalize();
    }


    public native int createTexture(
            String name,
            int width,
            int height,
            int type,
            long dataSize,
            boolean visible
    );

    public native int deleteTexture(String name);

    public native int deleteAllTextures();

    public native int resizeTexture(
            String name,
            int width,
            int height,
            boolean visible
    );

    public native int updateTextureWithBitmap(String name, Bitmap bitmap, long timestamp);

    public native int updateSurfaceTexture(boolean update, SurfaceTexture surfaceTexture, String name);

    /**
     * Takes four stride and buffer pairs alongside a planeCount, with one timestamp for the frame.
     */
    public native int updateTextureWithMultiByteBuffer(
            String name,
            int width,
            int height,
            int planeCount,
            int plane0Stride,
            ByteBuffer plane0,
            int plane1Stride,
            ByteBuffer plane1,
            int plane2Stride,
            ByteBuffer plane2,
            int plane3Stride,
            ByteBuffer plane3,
            long timestamp
    );

    public native int updateTextureWithSingleByteBuffer(
            String name,
            int width,
            int height,
            int planeCount,
            int executeCount,
            int pixelStride,
            int format,
            int sourceOrigin,
            ByteBuffer buffer,
            long timestamp
    );

    public native int updateTextureWithSingleByteArray(
            String name,
            int width,
            int height,
            int planeCount,
            int executeCount,
            int pixelStride,
            int format,
            int sourceOrigin,
            byte[] data,
            long timestamp
    );

    public native int isHaveTexture(String name);

    public native int createTonecurveTexture(String name, String filterName);

    public native int getTextureID(String name, int format);

    public native int getTextureFormat(String name);

    /**
     * The values 0 to 15 identify formats. NONE (0) is rejected by LMGLKitTextureInfo.invalid,
     * along with anything at or above MAX.
     */
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_NONE = 0;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_ALPHA_ONLY = 1;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_ARGB_8888 = 2;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_BGRA_8888 = 3;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_RGBA_8888 = 4;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_ABGR_8888 = 5;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_RGB_888 = 6;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_BGR_888 = 7;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_RGB_565 = 8;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_I420 = 9;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_I420A = 10;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_NV12 = 11;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_NV12A = 12;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_NV21 = 13;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_NV21A = 14;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_GLOES = 15;
    public final static int LMGL_KIT_TEXTURE_FORMAT_TYPE_MAX = 16;
}
