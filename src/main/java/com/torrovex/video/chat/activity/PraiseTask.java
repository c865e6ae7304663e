package com.torrovex.video.chat.activity;

/**
 * Posted by AudienceUpdateTask ten seconds after a room stat message: the room's heart count and the host's diamond
 * count take the message's figures where they are higher than what the room shows.
 */
public class PraiseTask implements Runnable {
    public final ChatFraBase base;
    public final long praiseCount;
    public final long anchorMoney;

    public PraiseTask(ChatFraBase base, long praiseCount, long anchorMoney) {
        this.base = base;
        this.praiseCount = praiseCount;
        this.anchorMoney = anchorMoney;
    }

    @Override
    public void run() {
        if (!base.isActivityAlive()) {
            return;
        }
        if (praiseCount > base.getPraiseCount() && base.praiseView != null) {
            base.praiseView.setPraiseCount((int) praiseCount);
        }
        if (anchorMoney > base.diamondCount) {
            base.diamondCount = anchorMoney;
            if (base.diamondPresenter != null) {
                base.diamondPresenter.updateKcoinNum(base.diamondCount, base.shouldShowTopFans());
            }
        }
    }
}
