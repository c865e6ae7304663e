/*
 * Passes any result through unchanged to messageHandler as message what 3, with the code in arg1
 * and the received object as obj.
 */
package com.app.user.account.activity;

import android.os.Message;

import com.app.common.common.ResultCallback;

class EditAttribActivity$17 implements ResultCallback {
    final EditAttribActivity this$0;

    public EditAttribActivity$17(EditAttribActivity editAttribActivity) {
        this.this$0 = editAttribActivity;
    }

    @Override
    public void onResult(int i, Object obj) {
        Message obtainMessage = this.this$0.messageHandler.obtainMessage();
        obtainMessage.what = 3;
        obtainMessage.arg1 = i;
        obtainMessage.obj = obj;
        this.this$0.messageHandler.sendMessage(obtainMessage);
    }
}
