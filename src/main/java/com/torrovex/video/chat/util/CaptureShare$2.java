/*
 * Runnable that runs checkAndNotify for one saved path, so the check can be posted to a handler
 * and run later.
 */
package com.torrovex.video.chat.util;

class CaptureShare$2 implements Runnable {
    final ScreenshotCapture capture;
    final String path;

    public CaptureShare$2(ScreenshotCapture capture, String path) {
        this.capture = capture;
        this.path = path;
    }

    @Override
    public void run() {
        ScreenshotCapture.checkAndNotify(this.capture, this.path);
    }
}
