/*
 * Receives the reply to the anchor level request sent on message 3. onResult leaves the guide
 * view's fields and handler untouched, so the reply changes neither the guide's state nor its
 * timers.
 */
package com.torrovex.video.chat;

import com.app.common.common.ResultCallback;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class GuideLevelCallback implements ResultCallback {
    final FirstGuideGiftView guideView;

    public GuideLevelCallback(FirstGuideGiftView firstGuideGiftView) {
        this.guideView = firstGuideGiftView;
    }

    @Override
    public void onResult(int code, Object result) {
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), StringDecryptor.decrypt("", ""));
        result.toString();
    }
}
