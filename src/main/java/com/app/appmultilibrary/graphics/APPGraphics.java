/*
 * Declares the graphics library's native pixel routines. They copy between heap arrays, NIO
 * buffers and raw native memory, and convert between RGBA, I420, NV21 and other semi-planar
 * layouts, some with crop, scaling, flip or rotation. They also fill, blend and copy bitmaps. Only
 * the NV21-to-bitmap wrapper and the YUV420 semi-planar size helpers are written in Java; every
 * other method is native. The native library is loaded when the class initializes.
 */
package com.app.appmultilibrary.graphics;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class APPGraphics {
  public static final int APP_GRAPHICS_BLEND_MODE_ALPHA_OLAY = 1;
  
  public static final int APP_GRAPHICS_BLEND_MODE_SRC_IN = 2;
  
  static  {
    APPGraphicsLoader.loadLibrary();
  }
  
  /**
   * Native memory is passed around as a raw long, the same type that copyByteArrayToMemory,
   * createDirectBufferWrapper and freeNativeBuffer take as an address.
   */
  public static native long allocNativeBuffer(int size);
  
  public static native int blendBitmap(Object src, Object dst, int blendMode);
  
  public static native int copyBitmap(Object src, Object dst);
  
  public static native int copyBufferToBuffer(Buffer src, int srcOffset, Buffer dst, int dstOffset, int length);
  
  public static native int copyBufferToByteArray(Buffer src, int srcOffset, byte[] dst, int dstOffset, int length);
  
  public static native int copyByteArrayToBuffer(byte[] src, int srcOffset, Buffer dst, int dstOffset, int length);
  
  public static native int copyByteArrayToMemory(byte[] src, int srcOffset, long address, int dstOffset, int length);
  
  public static native int copyRowBufferToArray(Buffer src, int srcOffset, int srcStride, byte[] dst, int dstOffset, int dstStride, int rowLength, int rowCount);
  
  public static native int copyRowBufferToBuffer(Buffer src, int srcOffset, int srcStride, Buffer dst, int dstOffset, int dstStride, int rowLength, int rowCount);
  
  public static native int createBitmapFromNV21Data(Bitmap bitmap, byte[] nv21, int offset, int width, int height);
  
  public static Bitmap createBitmapFromNV21DataWrapper(byte[] nv21, int offset, int width, int height) {
    // An empty array or a width or height below 1 returns null before any bitmap is made; offset
    // is not checked here.
    if (nv21 == null || nv21.length <= 0 || width <= 0 || height <= 0)
      return null; 
    // The target is always ARGB_8888, sized width by height.
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    if (bitmap == null)
      return null; 
    // A nonzero native result recycles the new bitmap so its pixel memory goes at once, and the
    // caller gets null.
    if (createBitmapFromNV21Data(bitmap, nv21, offset, width, height) != 0) {
      bitmap.recycle();
      bitmap = null;
    } 
    return bitmap;
  }
  
  public static native ByteBuffer createDirectBufferWrapper(long address, int offset, int size);
  
  public static native int createNV21DataFromBitmap(byte[] nv21, int offset, Bitmap bitmap);
  
  public static native int createSplitNV21DataFromBitmapBuffer(Bitmap bitmap, Buffer yBuffer, int yOffset, Buffer uvBuffer, int uvOffset);
  
  public static native int fillBitmapFromArray(Bitmap bitmap, byte[] src, int srcOffset, int srcStride, int format, int width, int height);
  
  public static native int fillBitmapFromBuffer(Bitmap bitmap, Buffer src, int srcOffset, int srcStride, int format, int width, int height);
  
  public static native int freeNativeBuffer(long address);
  
  public static native long getPlaneBufferAddressDiff(Buffer first, Buffer second);
  
  public static int getYUV420spSize(int width, int height) {
    // Example: 5x3 gives a 15-byte luma plane plus a 6x2 = 12-byte chroma plane, 27 bytes in
    // total.
    return getYUV420spSizeY(width, height) + getYUV420spSizeUV(width, height);
  }
  
  /** Interleaved chroma plane size, with width and height rounded up to even values. */
  public static int getYUV420spSizeUV(int width, int height) {
    // Each 2x2 pixel block shares one interleaved byte pair, so a chroma row is as long as the
    // width rounded up to even, and there are half as many rows, rounded up.
    return (width + 1 >> 1 << 1) * (height + 1 >> 1);
  }
  
  public static int getYUV420spSizeY(int width, int height) {
    return width * height;
  }
  
  public static native int i420To420sp(int width, int height, byte[] data);
  
  public static native int i420ToNV21Array(int srcWidth, int srcHeight, int cropX, int cropY, int dstWidth, int dstHeight, byte[] yPlane, int yStride, byte[] uPlane, int uStride, byte[] vPlane, int vStride, Buffer dst);
  
  public static native int i420ToNV21Buffer(int srcWidth, int srcHeight, int cropX, int cropY, int dstWidth, int dstHeight, Buffer yPlane, int yStride, Buffer uPlane, int uStride, Buffer vPlane, int vStride, Buffer dst);
  
  public static native int i420ToRgba(Buffer src, int width, int height, byte[] dst, int dstOffset, int dstWidth, int dstHeight, int dstStride, int rotation);
  
  public static native int i420ToRgbaBuffer(Buffer src, int width, int height, int srcOffset, Buffer dst, int dstOffset);
  
  public static native int rgbaScaleBuffer(Buffer src, int srcWidth, int srcHeight, int srcStride, Buffer dst, int dstWidth, int dstHeight, int dstStride, boolean flip);
  
  public static native int rgbaToI420(Buffer src, int width, int height, int stride, byte[] dst, boolean flip);
  
  public static native int rgbaToI420Buffer(Buffer src, int width, int height, int stride, Buffer dst, int dstOffset);
  
  public static native int yuv420SemiPlanarCopyArray(int srcWidth, int srcHeight, int cropX, int cropY, int dstWidth, int dstHeight, byte[] yPlane, int yStride, byte[] uvPlane, int uvStride, Buffer dst);
  
  public static native int yuv420SemiPlanarCopyBuffer(int srcWidth, int srcHeight, int cropX, int cropY, int dstWidth, int dstHeight, Buffer yPlane, int yStride, Buffer uvPlane, int uvStride, Buffer dst);
  
  public static native int yuv420SemiPlanarCopySplitBuffer(int srcWidth, int srcHeight, int cropX, int cropY, int dstWidth, int dstHeight, Buffer yPlane, int yStride, Buffer uvPlane, int uvStride, Buffer yDst, int yDstOffset, Buffer uvDst, int uvDstOffset);
  
  public static native int yuv420ToNV21BufferAuto(int srcWidth, int srcHeight, int cropX, int cropY, int dstWidth, int dstHeight, Buffer yPlane, int yRowStride, int yPixelStride, Buffer uPlane, int uRowStride, int uPixelStride, Buffer vPlane, int vRowStride, int vPixelStride, Buffer dst);
}
