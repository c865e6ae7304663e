/*
 * ResultCallback for sendInvite. It keeps the invited user and the listener, and posts every
 * network result, whatever its code, to the main thread as an InviteOrSayhiManager$1$1.
 */
package com.app.live.activity.sayhi;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.live.activity.sayhi.bean.NewUserInfo;

class InviteOrSayhiManager$1 implements ResultCallback {
    final /* synthetic */ InviteOrSayhiManager manager;
    final /* synthetic */ NewUserInfo newUserInfo;
    final /* synthetic */ InviteListener inviteListener;

    public InviteOrSayhiManager$1(InviteOrSayhiManager manager, NewUserInfo newUserInfo, InviteListener inviteListener) {
        this.manager = manager;
        this.newUserInfo = newUserInfo;
        this.inviteListener = inviteListener;
    }

    @Override
    public void onResult(int result, Object objParam) {
        // Posting here makes the toasts, the session entry and the listener call run on the main
        // thread.
        MainThreadHandler.runOnMainThread(new InviteOrSayhiManager$1$1(this, objParam, result));
    }
}
