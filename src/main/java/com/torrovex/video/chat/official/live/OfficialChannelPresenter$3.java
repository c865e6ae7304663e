/*
 * Callback for the live-time extension request. Its onResult body is empty, so the reply reaches
 * neither the presenter nor the view.
 */
package com.torrovex.video.chat.official.live;

import com.app.common.common.ResultCallback;

class OfficialChannelPresenter$3 implements ResultCallback {
    final OfficialChannelPresenter p;

    public OfficialChannelPresenter$3(OfficialChannelPresenter presenter) {
        this.p = presenter;
    }

    @Override
    public void onResult(int code, Object result) {
    }
}
