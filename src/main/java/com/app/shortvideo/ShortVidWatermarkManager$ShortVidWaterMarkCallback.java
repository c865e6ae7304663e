/*
 * Receives watermark outcomes: failure, integer progress, and success with the output.
 */
package com.app.shortvideo;

public interface ShortVidWatermarkManager$ShortVidWaterMarkCallback {
   void waterMarkFailed();

   void waterMarkProgress(int progress);

   void waterMarkSuccess(Object result);
}
