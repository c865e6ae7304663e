package com.torrovex.video.chat.presenter.marquee;

import com.app.immsg.msg.LiveMarqueeMsgContent;

/**
 * Runs one marquee message through its owner once its badge image is loaded (action 1) or failed to
 * load (action 0).
 */
public final class MarqueeMsgRunnable implements Runnable {
    public final LiveMarqueeNewPresenter$2 owner;
    public final LiveMarqueeMsgContent msgContent;
    public final int action;

    public MarqueeMsgRunnable(LiveMarqueeNewPresenter$2 owner, LiveMarqueeMsgContent msgContent, int action) {
        this.action = action;
        this.owner = owner;
        this.msgContent = msgContent;
    }

    @Override
    public void run() {

        if (action == 0) {
            LiveMarqueeNewPresenter$2.runLoadingFailed(owner, msgContent);
        }
        else {
            LiveMarqueeNewPresenter$2.runLoadingComplete(owner, msgContent);
        }
    }
}
