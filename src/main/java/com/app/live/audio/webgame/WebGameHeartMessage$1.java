/*
 * Keeps a WebGameHeartRequest reference and implements ResultCallback with an empty onResult, so
 * results passed to it are discarded.
 */
package com.app.live.audio.webgame;

import com.app.common.common.ResultCallback;

class WebGameHeartMessage$1 implements ResultCallback {
    final WebGameHeartRequest request;

    public WebGameHeartMessage$1(WebGameHeartRequest webGameHeartRequest) {
        this.request = webGameHeartRequest;
    }

    @Override
    public void onResult(int result, Object value) {
    }
}
