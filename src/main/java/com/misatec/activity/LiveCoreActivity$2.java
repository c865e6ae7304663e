/*
 * Reports a chat-call event with the partner's user id appended to the extra text. It then creates
 * a ConnectionAbnormalityDialog, wires LiveCoreActivity$2$1 as its close, exit and restart
 * listener, keeps the dialog in connectionDialog and shows it.
 */
package com.misatec.activity;

import app.AppGlobals;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.dialog.ConnectionAbnormalityDialog;
import app.crypto9.StringCrypto;

class LiveCoreActivity$2 implements Runnable {
    final LiveCoreActivity this$0;

    public LiveCoreActivity$2(LiveCoreActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
        String eventName = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String eventKey = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String eventValue = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
        StringBuilder extra = builder.append(this.this$0.callUserInfo.userId);
        commonInfo.reportChatCall(eventName, eventKey, eventValue,
                androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), extra));
        LiveCoreActivity activity = this.this$0;
        ConnectionAbnormalityDialog dialog = new ConnectionAbnormalityDialog();
        dialog.listener = new LiveCoreActivity$2$1(this);
        // Keeping the dialog in connectionDialog gives the activity a handle to it after it is
        // shown.
        activity.connectionDialog = dialog;
        LiveCoreActivity current = this.this$0;
        // The dialog is shown through the activity's support FragmentManager, with
        // ConnectionAbnormalityDialog.dialogTag as its tag.
        current.connectionDialog.showDialog(current.getSupportFragmentManager(), ConnectionAbnormalityDialog.dialogTag);
    }
}
