/*
 * Listener for the connection-problem dialog shown by LiveCoreActivity$2. Exit and restart both
 * report the choice through commonInfo.reportChatCall, with the partner's user id appended to the
 * extra text. Each then sends a LiveApiRequest for the current room vid whose reply, via
 * LiveCoreActivity$12, finishes the activity. Restart differs only in first storing
 * LiveCoreActivity$2$1$1 as pendingTask, and closing the dialog does nothing.
 */
package com.misatec.activity;

import app.live.net.LiveApiRequest;
import app.AppGlobals;
import com.app.common.http.HttpClient;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.dialog.ConnectionAbnormalityDialog;
import app.crypto9.StringCrypto;

class LiveCoreActivity$2$1 implements ConnectionAbnormalityDialog.OnActionListener {
    final LiveCoreActivity$2 this$1;

    public LiveCoreActivity$2$1(LiveCoreActivity$2 outer) {
        this.this$1 = outer;
    }

    /**
     * Closing the dialog triggers neither a report nor a request.
     */
    @Override
    public void onClose() {
    }

    @Override
    public void onExit() {
        ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
        String eventName = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String eventKey = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String eventValue = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        // The partner's userId is appended to this same builder right after, so the id sits at the
        // end of the extra text.
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
        StringBuilder extra = builder.append(this.this$1.this$0.callUserInfo.userId);
        commonInfo.reportChatCall(eventName, eventKey, eventValue,
                androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), extra));
        LiveCoreActivity activity = this.this$1.this$0;
        // callRoomInfo must be set here, because the request names the room by its vid; its
        // callback finishes the activity whatever the answer.
        LiveApiRequest request = new LiveApiRequest(activity.callRoomInfo.vid, new LiveCoreActivity$12(activity));
        HttpClient.getInstance().send(request);
    }

    @Override
    public void onRestart() {
        ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
        String eventName = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String eventKey = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String eventValue = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
        StringBuilder extra = builder.append(this.this$1.this$0.callUserInfo.userId);
        commonInfo.reportChatCall(eventName, eventKey, eventValue,
                androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), extra));
        // Relaunch the live screen once the current call has been closed.
        this.this$1.this$0.pendingTask = new LiveCoreActivity$2$1$1(this);
        LiveCoreActivity activity = this.this$1.this$0;
        LiveApiRequest request = new LiveApiRequest(activity.callRoomInfo.vid, new LiveCoreActivity$12(activity));
        HttpClient.getInstance().send(request);
    }
}
