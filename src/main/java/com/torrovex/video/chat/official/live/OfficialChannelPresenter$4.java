/*
 * Repeating ready notice. Each run shows the text, takes 20 from the presenter's leftTime, and
 * reposts itself 20 seconds later while more than 20 seconds remain.
 */
package com.torrovex.video.chat.official.live;

class OfficialChannelPresenter$4 implements Runnable {
    final OfficialChannelPresenter p;
    final String content;

    public OfficialChannelPresenter$4(OfficialChannelPresenter presenter, String content) {
        this.p = presenter;
        this.content = content;
    }

    @Override
    public void run() {
        if (this.p.getView() != null) {
            this.p.getView().onOfficialNotification(this.content, false);
        }
        // repeat the notice every 20 seconds while the countdown lasts
        this.p.leftTime -= 20;
        // With leftTime 65, runs at 20, 40 and 60 seconds leave 45, 25 and 5; 5 is not above 20,
        // so the chain stops.
        if (this.p.leftTime > 20) {
            this.p.mainHandler.postDelayed(new OfficialChannelPresenter$4(this.p, this.content), 20000L);
        }
    }
}
