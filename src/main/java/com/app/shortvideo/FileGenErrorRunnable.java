/*
 * Posted when file generation fails, it reports the failure to the listener's action callback with
 * false, and skips the report when no callback is set.
 */
package com.app.shortvideo;

class FileGenErrorRunnable implements Runnable {

    final RecorderVideoListener recorderVideoListener;

    public FileGenErrorRunnable(RecorderVideoListener recorderVideoListener) {
        this.recorderVideoListener = recorderVideoListener;
    }

    public void run() {
        if (null != recorderVideoListener.actionCall) {
            recorderVideoListener.actionCall.FaildAction(false);
        }
    }
}
