package com.lanvitor.rtc.internal.capture;

import com.app.live.StringDecryptor;

/**
 * The camera capture's error callback that CaptureRenderProxy sets when it starts the camera: the capture's
 * error code (-1, -2, -3 from CaptureTask, the camera's own from Camera1Capture) goes to the proxy's log.
 */
public final class CaptureErrorLogger implements CaptureClient$CaptureErrorCallback {

    @Override
    public final void onCaptureError(int errorCode) {
        CaptureRenderProxy.log(StringDecryptor.decrypt("", "").concat(String.valueOf(errorCode)));
    }
}
