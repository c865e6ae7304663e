/*
 * Receives the reply to the gift request sent on message 2. onResult does not change the guide
 * view's state, which stays at 2, so the timeout check in message 103 can still lead to the auto
 * close after the reply.
 */
package com.torrovex.video.chat;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class GuideResultCallback implements ResultCallback {
    final FirstGuideGiftView guideView;

    public GuideResultCallback(FirstGuideGiftView firstGuideGiftView) {
        this.guideView = firstGuideGiftView;
    }

    @Override
    public void onResult(int code, Object result) {
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        result.toString();
        System.currentTimeMillis();
    }
}
