/*
 * Posted when the encoder fails, it reports the failure to the listener's action callback with
 * false, and skips the report when no callback is set.
 */
package com.app.shortvideo;

class EncoderErrorRunnable implements Runnable {

    final RecorderVideoListener recorderVideoListener;

    public EncoderErrorRunnable(RecorderVideoListener recorderVideoListener) {
        this.recorderVideoListener = recorderVideoListener;
    }

    public void run() {
        if (null != recorderVideoListener.actionCall) {
            recorderVideoListener.actionCall.FaildAction(false);
        }
    }
}
