/*
 * Takes the gift request's result code, possibly off the main thread, and posts it to a
 * main-thread runnable; the response object is not passed on.
 */
package com.torrovex.video.chat.activity;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class ChatFraUplive$90$1 implements ResultCallback {
    /**
     * The gift id from onEnd, kept so the runnable can store it on the controller.
     */
    final /* synthetic */ String val$giftId;
    final /* synthetic */ ChatFraUplive$90 this$0;

    public ChatFraUplive$90$1(ChatFraUplive$90 this$0, String paramString) {
        this.this$0 = this$0;
        val$giftId = paramString;
    }

    @Override
    public void onResult(int paramInt1, Object paramObject) {
        MainThreadHandler.post(new ChatFraUplive$90$1$1(this, paramInt1));
    }
}
