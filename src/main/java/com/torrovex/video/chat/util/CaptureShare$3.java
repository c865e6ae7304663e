/*
 * Runnable that hands a screenshot path to the capture's listener, reading the listener at run
 * time so that a listener cleared in the meantime is skipped.
 */
package com.torrovex.video.chat.util;

class CaptureShare$3 implements Runnable {
    final ScreenshotCapture capture;
    final String path;

    public CaptureShare$3(ScreenshotCapture capture, String path) {
        this.capture = capture;
        this.path = path;
    }

    @Override
    public void run() {
        CaptureShare$ScreenShotListener listener = this.capture.listener;
        if (listener != null) {
            listener.onGetScreenShot(this.path);
        }

    }
}
