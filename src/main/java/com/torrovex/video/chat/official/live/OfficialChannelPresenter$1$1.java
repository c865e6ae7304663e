/*
 * Main-thread step after the channel list loads. With a view attached, it opens the pop window
 * only if showPop was requested, passing first on, and refreshes the follow state from
 * channelInfo.
 */
package com.torrovex.video.chat.official.live;

class OfficialChannelPresenter$1$1 implements Runnable {
    final OfficialChannelPresenter$1 outer;

    public OfficialChannelPresenter$1$1(OfficialChannelPresenter$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (this.outer.p.getView() != null) {
            if (this.outer.showPop) {
                this.outer.p.getView().showOfficialChannelPopWindow(this.outer.p.channelInfo, this.outer.first);
            }
            this.outer.p.getView().updateOfficialFollowState(this.outer.p.channelInfo);
        }
    }
}
