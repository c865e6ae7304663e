/*
 * Callback for the channel list request. On code 1 with a non-null result, it stores the result as
 * channelInfo, replacing any placeholder payload, then posts OfficialChannelPresenter$1$1 to the
 * main handler. Any other reply changes nothing.
 */
package com.torrovex.video.chat.official.live;

import com.app.common.common.ResultCallback;

import app.model9.Payload;

class OfficialChannelPresenter$1 implements ResultCallback {
    final OfficialChannelPresenter p;
    final boolean showPop;
    final boolean first;

    public OfficialChannelPresenter$1(OfficialChannelPresenter presenter, boolean showPop, boolean first) {
        this.p = presenter;
        this.showPop = showPop;
        this.first = first;
    }

    @Override
    public void onResult(int code, Object result) {
        if (code == 1 && result != null) {
            this.p.channelInfo = (Payload) result;
            this.p.mainHandler.post(new OfficialChannelPresenter$1$1(this));
        }
    }
}
