/*
 * Adapts the video-call invite listener to two android.webkit ValueCallbacks: an error code goes
 * to callback, and the live-status result goes to userStatusCallback. Each callback is optional
 * and null-checked on its own, so a caller may supply only one.
 */
package com.app.util;

import android.webkit.ValueCallback;

import com.misatec.manager.LMVideoCallInviteDelegate$IInviteChatCallListener;

class CommonInfoImpl$10 implements LMVideoCallInviteDelegate$IInviteChatCallListener {

    final CommonInfoImpl outer;

    final ValueCallback callback;

    final ValueCallback userStatusCallback;

    public CommonInfoImpl$10(CommonInfoImpl this$0, ValueCallback callback, ValueCallback userStatusCallback) {
        outer = this$0;
        this.callback = callback;
        this.userStatusCallback = userStatusCallback;
    }

    @Override
    public void error(int errorCode) {
        if (callback != null) {
            callback.onReceiveValue(errorCode);
        }
    }

    @Override
    public void userIsOnLive(FreeVideoCallDelegate$VideoConfigResult videoConfigResult) {
        if (userStatusCallback != null) {
            userStatusCallback.onReceiveValue(videoConfigResult);
        }
    }
}
