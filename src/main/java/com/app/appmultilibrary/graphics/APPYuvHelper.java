/*
 * Computes plane sizes and strides for 4:2:0 YUV layouts and converts an android.media.Image into
 * one destination buffer through native routines. imageToSingleBuffer validates the image, then
 * chooses a planar or interleaved-chroma path from the U and V pixel strides. It hands the plane
 * buffers, row strides and a source mode number to convertMultiImageBuffer. The size helpers round
 * odd dimensions up, so one chroma sample covers a 2x2 block of luma.
 */
package com.app.appmultilibrary.graphics;

import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class APPYuvHelper
{
  /**
   * Runs once, on first use of the class, so the native methods below are bound before any caller
   * reaches them.
   */
  static
  {
    APPGraphicsLoader.loadLibrary();
  }
  
  private APPYuvHelper() {}
  
  public static int getYUV420SizeY(int width, int height)
  {
    return width * height;
  }
  
  /**
   * The shift binds looser than the addition, so this is ceil(w/2)*ceil(h/2); for 5x3 it is 3*2 =
   * 6.
   */
  public static int getYUV420SizeU(int width, int height)
  {
    return (width + 1 >> 1) * (height + 1 >> 1);
  }
  
  public static int getYUV420SizeV(int width, int height)
  {
    return getYUV420SizeU(width, height);
  }
  
  /**
   * U and V share one plane at two bytes per chroma sample: for 5x3 this is (3<<1)*2 = 12, twice
   * getYUV420SizeU.
   */
  public static int getYUV420spSizeUV(int width, int height)
  {
    return (width + 1 >> 1 << 1) * (height + 1 >> 1);
  }
  
  /**
   * Rounds half the luma stride up, so a stride of 7 gives 4.
   */
  public static int getYUV420StrideU(int strideY)
  {
    return strideY + 1 >> 1;
  }
  
  public static int getYUV420StrideV(int strideY)
  {
    return strideY + 1 >> 1;
  }
  
  /**
   * For 5x3 this is 15 + 6 + 6 = 27 bytes.
   */
  public static int getI420Size(int width, int height)
  {
    return getYUV420SizeY(width, height) + getYUV420SizeU(width, height) + getYUV420SizeV(width, height);
  }
  
  public static int get420spSize(int width, int height)
  {
    return getYUV420SizeY(width, height) + getYUV420spSizeUV(width, height);
  }
  
  // Converts a YUV_420_888 image into dst; returns 0 on success or a negative error code.
  public static int imageToSingleBuffer(Image img, Buffer dst, int dstType, int dstOffset, int dstWidthStep)
  {
    // Each failed precondition returns its own code, -1 to -7 here, before any plane is read;
    // dstType must lie in 1..10.
    if (null == img) {
      return -1;
    }
    if (null == dst) {
      return -2;
    }
    if (dstType <= 0) {
      return -3;
    }
    if (dstType >= 11) {
      return -4;
    }
    Image.Plane[] yuvImageInfo = img.getPlanes();
    if (yuvImageInfo == null) {
      return -5;
    }
    if (3 != yuvImageInfo.length) {
      return -6;
    }
    // Format 35 is ImageFormat.YUV_420_888, and other formats are refused even when they have
    // three planes.
    if (35 != img.getFormat()) {
      return -7;
    }
    int errorCode = 0;
    
    ByteBuffer srcY = yuvImageInfo[0].getBuffer();
    int srcYWidthStep = yuvImageInfo[0].getRowStride();
    ByteBuffer srcU = yuvImageInfo[1].getBuffer();
    int srcUWidthStep = yuvImageInfo[1].getRowStride();
    ByteBuffer srcV = yuvImageInfo[2].getBuffer();
    int srcVWidthStep = yuvImageInfo[2].getRowStride();
    // Pixel stride 1 on both chroma planes means separate U and V planes, which are passed with
    // mode 5 and no address mapping.
    if ((yuvImageInfo[1].getPixelStride() == 1) && (yuvImageInfo[2].getPixelStride() == 1)) {
      errorCode = convertMultiImageBuffer(srcY, 0, srcYWidthStep, srcU, 0, srcUWidthStep, srcV, 0, srcVWidthStep, 5, img.getWidth(), img.getHeight(), dst, dstOffset, dstWidthStep, dstType, false);
    } else if ((2 == yuvImageInfo[1].getPixelStride()) && (2 == yuvImageInfo[2].getPixelStride()))
    {
      // Destination types 1 and 4 are not accepted when the chroma is interleaved.
      if (1 == dstType) {
        return -31;
      }
      if (4 == dstType) {
        return -32;
      }
      // A zero address means no native address was obtained for the buffer, so the interleaved
      // layout cannot be checked.
      long addrU = getDirectBufferAddress(srcU);
      if (0L == addrU) {
        return -33;
      }
      long addrV = getDirectBufferAddress(srcV);
      if (0L == addrV) {
        return -34;
      }
      // Interleaved chroma: the address order tells whether U or V comes first.
      long addrDelta = addrU - addrV;
      // If U sits one byte below V, the U buffer starts a UVUV sequence and is sent alone with
      // mode 7. If V sits one byte below U, the sequence is VUVU and the V buffer is sent with
      // mode 8. Any other gap returns -35.
      if (-1L == addrDelta)
      {
        errorCode = convertMultiImageBuffer(srcY, 0, srcYWidthStep, srcU, 0, srcUWidthStep, null, 0, 0, 7, img.getWidth(), img.getHeight(), dst, dstOffset, dstWidthStep, dstType, true);
      }
      else if (1L == addrDelta)
      {
        errorCode = convertMultiImageBuffer(srcY, 0, srcYWidthStep, srcV, 0, srcVWidthStep, null, 0, 0, 8, img.getWidth(), img.getHeight(), dst, dstOffset, dstWidthStep, dstType, true);
      }
      else
      {
        return -35;
      }
    }
    else
    {
      return -40;
    }
    // Every nonzero native result is reported as -50, so the native code's own value is not passed
    // on.
    if (errorCode != 0) {
      return -50;
    }
    return 0;
  }
  
  /**
   * Implemented in the native library loaded by the static block; each of these returns an int
   * status.
   */
  public static native int copySingleImageBuffer(Buffer src, int srcStride, int srcOffset, int srcWidth, int srcHeight, int srcPixelStride, Buffer dst, int dstStride, int dstOffset, int dstWidth, int dstHeight, boolean isDstVFlip, int colorMask);
  
  public static native int convertMultiImageBuffer(Buffer srcY, int srcYOffset, int srcYWidthStep, Buffer srcU, int srcUOffset, int srcUWidthStep, Buffer srcV, int srcVOffset, int srcVWidthStep, int srcPlaneMode, int srcWidth, int srcHeight, Buffer dst, int dstOffset, int dstWidthStep, int dstType, boolean needAddressMap);
  
  public static native int convertSingleImageBuffer(Buffer src, int srcWidthStep, int srcOffset, int srcWidth, int srcHeight, int srcPixelStep, Buffer dst, int dstWidthStep, int dstOffset, int dstType);
  
  public static native int rotateSingleImageBuffer(Buffer src, int srcOffset, int srcWidth, int srcPixelStride, int srcBufferWidth, int srcHeight, Buffer dst, int dstOffset, int dstWidth, int degree);
  
  public static native int copyBufferToArray(Buffer src, int srcOffset, int srcStride, byte[] dst, int dstOffset, int dstStride, int width, int height, boolean vFlip);
  
  public static native int copyArrayToBuffer(byte[] src, int srcOffset, int srcStride, Buffer dst, int dstOffset, int dstStride, int width, int height, boolean vFlip);
  
  public static native int copyBufferToBuffer(ByteBuffer src, int srcOffset, int srcStride, ByteBuffer dst, int dstOffset, int dstStride, int width, int height, boolean vFlip);
  
  public static native long getDirectBufferAddress(Buffer buffer);
}
