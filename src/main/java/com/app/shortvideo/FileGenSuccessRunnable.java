/*
 * Posted when file generation finishes, it passes the recorder's output path to SuccessAction,
 * provided both the callback and the wrapper's recorder exist.
 */
package com.app.shortvideo;

class FileGenSuccessRunnable implements Runnable {

    final RecorderVideoListener recorderVideoListener;

    public FileGenSuccessRunnable(RecorderVideoListener recorderVideoListener) {
        this.recorderVideoListener = recorderVideoListener;
    }

    public void run() {
        if (null != recorderVideoListener.actionCall && null != recorderVideoListener.wrapper.recorder) {
            recorderVideoListener.actionCall.SuccessAction(recorderVideoListener.wrapper.recorder.recorderCore.outputPath);
        }
        // The recorder is cleared even when no callback fired, so the wrapper drops it in either
        // case.
        recorderVideoListener.wrapper.recorder = null;
    }
}
