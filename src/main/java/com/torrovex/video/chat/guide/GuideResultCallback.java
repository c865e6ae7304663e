/*
 * Hands an asynchronous result to the guide manager's main handler, so the manager handles it on
 * that handler's thread rather than on the caller's.
 */
package com.torrovex.video.chat.guide;

import android.os.Message;
import android.util.Pair;

import com.app.common.common.ResultCallback;

public final class GuideResultCallback implements ResultCallback {
    public final NewUserSendGiftGuideManager manager;

    public GuideResultCallback(NewUserSendGiftGuideManager NewUserSendGiftGuideManager) {
        this.manager = NewUserSendGiftGuideManager;
    }

    @Override
    public final void onResult(int i, Object o) {
        NewUserSendGiftGuideManager NewUserSendGiftGuideManager = this.manager;
        Message obtain = Message.obtain();
        obtain.what = 0;
        // The result code and payload travel together as one Pair under message code 0; the
        // handler must unpack them in the same order.
        obtain.obj = Pair.create(i, o);
        NewUserSendGiftGuideManager.mainHandler.sendMessage(obtain);
    }
}
