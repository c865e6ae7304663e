/*
 * Instant-messaging action callback whose error, progress and success handlers are all empty, so a
 * send reported through it has no effect on the fragment it holds.
 */
package com.app.notification;

import com.torrovex.cmvideo.chat.IMManager;


import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class JSShareFragment$10
        implements IMManager.ActionCallback {
    final com.app.notification.JSShareFragment fragment;

    public JSShareFragment$10(com.app.notification.JSShareFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onError(Message paramMessage, RongIMClient.ErrorCode paramErrorCode) {
    }

    @Override
    public void onProgress(int paramInt) {
    }

    @Override
    public void onSuccess(Message paramMessage) {
    }
}
