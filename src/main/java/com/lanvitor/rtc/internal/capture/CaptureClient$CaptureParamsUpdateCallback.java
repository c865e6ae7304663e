/*
 * Callback reporting camera facing, frame width, height and rotation on changes.
 */
package com.lanvitor.rtc.internal.capture;

public interface CaptureClient$CaptureParamsUpdateCallback {
  void onSizeChange(boolean isFrontCamera, int width, int height, int rotation);
}
