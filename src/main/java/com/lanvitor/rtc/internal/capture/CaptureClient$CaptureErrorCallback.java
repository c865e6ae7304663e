/*
 * Single-method callback that receives an integer capture error code.
 */
package com.lanvitor.rtc.internal.capture;

public interface CaptureClient$CaptureErrorCallback {
  void onCaptureError(int errorCode);
}
