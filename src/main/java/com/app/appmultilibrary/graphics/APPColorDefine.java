/*
 * Numbers the pixel formats used by the graphics code and sorts a format code into range groups.
 */
package com.app.appmultilibrary.graphics;

public final class APPColorDefine {
  public static final int APP_PIXEL_FORMAT_ABGR_8888 = 2;
  
  public static final int APP_PIXEL_FORMAT_ALPHA = 9;
  
  public static final int APP_PIXEL_FORMAT_ARGB_8888 = 3;
  
  public static final int APP_PIXEL_FORMAT_BGRA_8888 = 4;
  
  public static final int APP_PIXEL_FORMAT_I420 = 5;
  
  public static final int APP_PIXEL_FORMAT_MAX = 11;
  
  public static final int APP_PIXEL_FORMAT_NONE = 0;
  
  public static final int APP_PIXEL_FORMAT_NV12 = 7;
  
  public static final int APP_PIXEL_FORMAT_NV21 = 8;
  
  public static final int APP_PIXEL_FORMAT_OES = 10;
  
  /**
   * The RGB32 range 1 to 4 covers RGBA, ABGR, ARGB and BGRA 8888; isRGB32Format repeats these
   * bounds as literals.
   */
  public static final int APP_PIXEL_FORMAT_RGB32_MAX = 4;
  
  public static final int APP_PIXEL_FORMAT_RGB32_MIN = 1;
  
  public static final int APP_PIXEL_FORMAT_RGBA_8888 = 1;
  
  /**
   * The YUV420 range 5 to 8 covers I420, YV12, NV12 and NV21, so ALPHA and OES belong to neither
   * group.
   */
  public static final int APP_PIXEL_FORMAT_YUV420_MAX = 8;
  
  public static final int APP_PIXEL_FORMAT_YUV420_MIN = 5;
  
  public static final int APP_PIXEL_FORMAT_YV12 = 6;
  
  private APPColorDefine() {}
  
  public static boolean isRGB32Format(int format) {
    return (format >= 1 && format <= 4);
  }
  
  public static boolean isValidFormat(int format) {
    // Valid codes are 1 through 10; NONE (0) and MAX (11) both fail, MAX acting as an exclusive
    // upper bound.
    return (format <= 0) ? false : ((format < 11));
  }
  
  public static boolean isYUV420Format(int format) {
    return (format >= 5 && format <= 8);
  }
}
