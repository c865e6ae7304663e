/*
 * Stops the end-of-file handler's AudioFileReader when run, so the stop happens on the presenter's
 * executor instead of inside the reader's callback.
 */
package com.app.shortvideo.presenter;

class BgmPresenter$6$1 implements Runnable {
    final BgmPresenter$6 parent;

    public BgmPresenter$6$1(BgmPresenter$6 bgmPresenter$6) {
        this.parent = bgmPresenter$6;
    }

    @Override
    public void run() {
        this.parent.audioFileReader.processorStop();
    }
}
