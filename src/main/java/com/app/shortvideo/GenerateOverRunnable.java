/*
 * Delivers the end of screenshot generation on the Handler thread: success passes the callback's
 * video list to SuccessAction, and failure calls FaildAction with false.
 */
package com.app.shortvideo;

class GenerateOverRunnable implements Runnable {

    final ScreenShotsProgressCallback callback;
    final boolean success;

    public GenerateOverRunnable(ScreenShotsProgressCallback screenShotsProgressCallback, boolean z) {
        callback = screenShotsProgressCallback;
        success = z;
    }

    public void run() {
        if (success) {
            callback.actionCall.SuccessAction(callback.videoList);
        } else {
            callback.actionCall.FaildAction(false);
        }
    }
}
