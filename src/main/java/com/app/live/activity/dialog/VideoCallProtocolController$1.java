/*
 * Wraps a caller's VideoCallProtocolDialog$OnKindTipsListener. Answering or rejecting the protocol
 * prompt first updates local state and then forwards the same event to the wrapped listener, which
 * may be null.
 */
package com.app.live.activity.dialog;

import app.request2.SimpleResultRequest;

import com.app.common.http.HttpClient;
import com.app.common.sp.MmkvPreferences;
import com.app.user.account.AccountManager2;

class VideoCallProtocolController$1 implements VideoCallProtocolDialog$OnKindTipsListener {

    final VideoCallProtocolController manager;
    final VideoCallProtocolDialog$OnKindTipsListener onKindTipsListener;

    public VideoCallProtocolController$1(com.app.live.activity.dialog.VideoCallProtocolController controller, com.app.live.activity.dialog.VideoCallProtocolDialog$OnKindTipsListener listener) {
        this.manager = controller;
        this.onKindTipsListener = listener;
    }

    @Override
    public void onAnswer() {
        // Both answer and reject store true under prefKey joined with the user id. The flag is
        // therefore kept per account and marks the prompt as handled either way.
        MmkvPreferences.getDefault().putBoolean(this.manager.prefKey + AccountManager2.instance.getUserId(), true);
        int i = 1;
        // Only the answer path sends a SimpleResultRequest; the in-memory account status becomes 1
        // here and 0 on reject.
        HttpClient.getInstance().execute(new SimpleResultRequest());
        AccountManager2.instance.getCurrentAccount().videoCallProtocolStatus = i;
        if (this.onKindTipsListener != null) {
            this.onKindTipsListener.onAnswer();
        }
    }

    @Override
    public void onCloseAndReject() {
        MmkvPreferences.getDefault().putBoolean(this.manager.prefKey + AccountManager2.instance.getUserId(), true);
        AccountManager2.instance.getCurrentAccount().videoCallProtocolStatus = 0;
        if (this.onKindTipsListener != null) {
            this.onKindTipsListener.onCloseAndReject();
        }
    }

    @Override
    public void onDismiss() {
        if (this.onKindTipsListener != null) {
            this.onKindTipsListener.onDismiss();
        }
    }
}
