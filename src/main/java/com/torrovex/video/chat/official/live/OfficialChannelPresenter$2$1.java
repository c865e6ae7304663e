/*
 * Main-thread step after a subscribe request succeeds: it copies the reply's follow value into
 * channelInfo.count and redraws the follow state. While channelInfo is null it does nothing, not
 * even a view update.
 */
package com.torrovex.video.chat.official.live;

import com.torrovex.video.chat.official.live.msg.OfficialChannelSubcribeMessage$Result;

class OfficialChannelPresenter$2$1 implements Runnable {
    final OfficialChannelPresenter$2 outer;
    final Object objParam;

    public OfficialChannelPresenter$2$1(OfficialChannelPresenter$2 outer, Object objParam) {
        this.outer = outer;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        if (this.outer.p.channelInfo != null) {
            this.outer.p.channelInfo.count = ((OfficialChannelSubcribeMessage$Result) this.objParam).follow;
            if (this.outer.p.getView() != null) {
                this.outer.p.getView().updateOfficialFollowState(this.outer.p.channelInfo);
            }
        }
    }
}
