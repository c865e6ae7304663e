/*
 * Wraps one message's background-image result in a Runnable so it can be posted and run later. run
 * passes the owner and message to the failed or complete handler on LiveMarqueeNewPresenter$3.
 */
package com.torrovex.video.chat.presenter.marquee;

import com.app.immsg.msg.LiveMarqueeMsgContent;

/**
 * Same dispatch as MarqueeMsgRunnable for the $3 owner (its background image): action 1 loaded,
 * action 0 failed.
 */
public final class MarqueeDelayedRunnable implements Runnable {
    public final LiveMarqueeNewPresenter$3 owner;
    public final LiveMarqueeMsgContent msgContent;
    public final int action;

    public MarqueeDelayedRunnable(LiveMarqueeNewPresenter$3 liveMarqueeNewPresenter3, LiveMarqueeMsgContent liveMarqueeMsgContent, int i) {
        this.action = i;
        this.owner = liveMarqueeNewPresenter3;
        this.msgContent = liveMarqueeMsgContent;
    }

    @Override
    public void run() {

        // Only 0 selects failure; every other value takes the completion path, not just 1.
        if (action == 0) {
            LiveMarqueeNewPresenter$3.runLoadingFailed(owner, msgContent);
        }
        else {
            LiveMarqueeNewPresenter$3.runLoadingComplete(owner, msgContent);
        }
    }
}
