/*
 * Callback for the subscribe request. Only a code 1 reply whose result is an
 * OfficialChannelSubcribeMessage$Result is forwarded, wrapped in OfficialChannelPresenter$2$1 on
 * the main handler. That type check guards the cast in $2$1.
 */
package com.torrovex.video.chat.official.live;

import com.app.common.common.ResultCallback;
import com.torrovex.video.chat.official.live.msg.OfficialChannelSubcribeMessage$Result;

class OfficialChannelPresenter$2 implements ResultCallback {
    final OfficialChannelPresenter p;

    public OfficialChannelPresenter$2(OfficialChannelPresenter presenter) {
        this.p = presenter;
    }

    @Override
    public void onResult(int code, Object result) {
        if (code == 1 && result != null && (result instanceof OfficialChannelSubcribeMessage$Result)) {
            this.p.mainHandler.post(new OfficialChannelPresenter$2$1(this, result));
        }
    }
}
