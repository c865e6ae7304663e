/*
 * Wraps native routines that blend, copy, read and write Android Bitmap pixels, loading the native
 * library when the class initializes. The two create methods check that the requested rectangle
 * lies inside a live bitmap. They size a tightly packed destination from the config's bytes per
 * pixel and pass it to the matching native read. A rejected rectangle, an unsupported config or a
 * nonzero native result gives null.
 */
package com.app.appmultilibrary.graphics;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class APPBitmapHelper {
  public static final int BLEND_MODE_ALPHA_OLAY = 1;
  public static final int BLEND_MODE_SRC_IN = 2;
  
  static  {
    // Runs before any native method of this class can be reached; a failed load is only printed by
    // the loader, not rethrown here.
    APPGraphicsLoader.loadLibrary();
  }
  
  private APPBitmapHelper() {}
  
  public static native int blendBitmap(Bitmap src, Bitmap dst, int blendMode);
  
  public static native int copyBitmap(Bitmap src, Bitmap dst);
  
  public static byte[] createBitmapArray(Bitmap bitmap, int x, int y, int width, int height) {
    // Right and bottom edges are exclusive: on a 100x50 bitmap, x=90 with width=10 passes but
    // width=11 is rejected.
    if (bitmap == null || bitmap.isRecycled() || x < 0 || y < 0 || width <= 0 || height <= 0 || x + width > bitmap.getWidth() || y + height > bitmap.getHeight())
      return null; 
    int pixelSize = getBitmapPixelSize(bitmap);
    if (pixelSize <= 0)
      return null; 
    // Rows are packed with no padding, so a 3x2 region of an ARGB_8888 bitmap gives a stride of 12
    // and a 24-byte destination.
    int stride = pixelSize * width;
    byte[] data = new byte[height * stride];
    return (readBitmapArray(bitmap, x, y, width, height, data, 0, stride) != 0) ? null : data;
  }
  
  public static ByteBuffer createBitmapBuffer(Bitmap bitmap, int x, int y, int width, int height) {
    if (bitmap == null || bitmap.isRecycled() || x < 0 || y < 0 || width <= 0 || height <= 0 || x + width > bitmap.getWidth() || y + height > bitmap.getHeight())
      return null; 
    int pixelSize = getBitmapPixelSize(bitmap);
    if (pixelSize <= 0)
      return null; 
    int stride = pixelSize * width;
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(height * stride);
    // Byte order affects only multi-byte getters and views on this buffer, not the raw bytes the
    // native read writes.
    byteBuffer.order(ByteOrder.nativeOrder());
    return (readBitmapBuffer(bitmap, x, y, width, height, byteBuffer, 0, stride) != 0) ? null : byteBuffer;
  }
  
  /** Bytes per pixel of the bitmap's config; -1 for a missing or recycled bitmap, -2 for an unsupported config. */
  public static int getBitmapPixelSize(Bitmap bitmap) {
    if (bitmap == null || bitmap.isRecycled())
      return -1; 
    if (Bitmap.Config.ARGB_8888 == bitmap.getConfig())
      return 4; 
    if (Bitmap.Config.ARGB_4444 == bitmap.getConfig() || Bitmap.Config.RGB_565 == bitmap.getConfig())
      return 2; 
    return (Bitmap.Config.ALPHA_8 == bitmap.getConfig()) ? 1 : -2;
  }
  
  public static native int readBitmapArray(Bitmap bitmap, int x, int y, int width, int height, byte[] dst, int dstOffset, int dstStride);
  
  public static native int readBitmapBuffer(Bitmap bitmap, int x, int y, int width, int height, Buffer dst, int dstOffset, int dstStride);
  
  public static native int writeBitmapArray(byte[] src, int srcOffset, int srcStride, Bitmap bitmap, int x, int y, int width, int height);
  
  public static native int writeBitmapBuffer(Buffer src, int srcOffset, int srcStride, Bitmap bitmap, int x, int y, int width, int height);
}
