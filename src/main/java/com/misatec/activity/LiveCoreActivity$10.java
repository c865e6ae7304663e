/*
 * Task that, while isPullStreamPending holds, asks the server for a recommended anchor. It sends a
 * type-14 MultiTypeHttpMessage carrying the local user id and the current call partner's id, and
 * the reply goes to LiveCoreActivity$10$1.
 */
package com.misatec.activity;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;

class LiveCoreActivity$10 implements Runnable {
    final LiveCoreActivity this$0;

    public LiveCoreActivity$10(LiveCoreActivity liveCoreActivity) {
        this.this$0 = liveCoreActivity;
    }

    @Override
    public void run() {
        // The flag is checked at run time, so a task posted earlier does nothing once the pending
        // state is over.
        if (this.this$0.isPullStreamPending) {
            HttpClient httpClient = HttpClient.getInstance();
            String userId = AccountManager2.instance.getUserId();
            String targetUid = this.this$0.callUserInfo.userId;
            ResultCallback callback = new LiveCoreActivity$10$1(this);
            MultiTypeHttpMessage message = new MultiTypeHttpMessage(true, 14);
            message.firstValue = userId;
            message.secondValue = targetUid;
            message.setCallback(callback);
            httpClient.send(message);
        }
    }
}
