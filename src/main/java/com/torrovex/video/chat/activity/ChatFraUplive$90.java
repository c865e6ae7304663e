/*
 * Handles the paid-live guide's outcome in the host room. Cancelling reports fail code 3 to the
 * caller's callback. Finishing with a gift shows loading and sends a request carrying the gift id
 * and the current video id. The answer comes back through ChatFraUplive$90$1, which posts to the
 * main thread to complete the switch.
 */
package com.torrovex.video.chat.activity;

import app.dynamic.request.ApiRequestMessage;

import com.app.common.http.HttpClient;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveController;
import com.torrovex.video.chat.privatepaylive.guide.GuideCallback;

class ChatFraUplive$90 implements GuideCallback {
    final /* synthetic */ PrivatePayLiveController val$controller;
    final /* synthetic */ ChatFraUplive.SwtichPaidLiveCallback val$callback;
    final /* synthetic */ ChatFraUplive this$0;

    public ChatFraUplive$90(ChatFraUplive this$0, ChatFraUplive.SwtichPaidLiveCallback variable1, PrivatePayLiveController paramPrivatePayLiveController) {
        this.this$0 = this$0;
        val$callback = variable1;
        val$controller = paramPrivatePayLiveController;
    }

    @Override
    public void onCancel() {
        if (val$callback != null) {
            // Code 3 marks a cancelled guide, apart from code 4 for a failed request.
            val$callback.onFail(3);
            return;
        }
    }

    @Override
    public void onEnd(String giftId) {
        // This loading indicator is hidden by the result runnable, unless the room is destroyed
        // first.
        this.this$0.showLoading();
        String videoId = this.this$0.videoDataInfo.getVideoId();
        ChatFraUplive$90$1 resultCallback = new ChatFraUplive$90$1(this, giftId);
        ApiRequestMessage requestMessage = new ApiRequestMessage(true, 2);
        requestMessage.firstValue = giftId;
        requestMessage.secondValue = videoId;
        requestMessage.setCallback(resultCallback);
        HttpClient.getInstance().send(requestMessage);
    }
}
