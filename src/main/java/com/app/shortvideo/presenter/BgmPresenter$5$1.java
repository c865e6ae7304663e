/*
 * Stops the enclosing frame listener's AudioFileReader when run, which lets that stop happen on
 * the presenter's executor instead of inside the frame callback.
 */
package com.app.shortvideo.presenter;

class BgmPresenter$5$1 implements Runnable {
    final BgmPresenter$5 parent;

    public BgmPresenter$5$1(BgmPresenter$5 bgmPresenter$5) {
        this.parent = bgmPresenter$5;
    }

    @Override
    public void run() {
        this.parent.audioFileReader.processorStop();
    }
}
