/*
 * Host-only task posted by the next-video handler to tell the view that the official live for vid
 * is almost over. It does nothing once the view is gone.
 */
package com.torrovex.video.chat.official.live;

class OfficialChannelPresenter$6 implements Runnable {
    final OfficialChannelPresenter p;
    final String vid;

    public OfficialChannelPresenter$6(OfficialChannelPresenter presenter, String vid) {
        this.p = presenter;
        this.vid = vid;
    }

    @Override
    public void run() {
        if (this.p.getView() != null) {
            this.p.getView().onOfficialLiveAMostEnd(this.vid);
        }
    }
}
