/*
 * Forwards a poster operation result to the activity's messageHandler as message what 7, carrying
 * the result code in arg1. On code 1 the message object is the captured poster; on any other code
 * it is the object the callback received.
 */
package com.app.user.account.activity;

import android.os.Message;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;

class EditAttribActivity$10 implements ResultCallback {
    final EditAttribActivity this$0;
    final AccountInfo.PosterItem val$mPoster;

    public EditAttribActivity$10(EditAttribActivity editAttribActivity, AccountInfo.PosterItem posterItem) {
        this.this$0 = editAttribActivity;
        this.val$mPoster = posterItem;
    }

    @Override
    public void onResult(int i, Object obj) {
        Message obtainMessage = Message.obtain();
        obtainMessage.arg1 = i;
        // Success hands the handler the poster this callback was created with, not the callback's
        // object.
        if (i == 1) {
            obtainMessage.obj = this.val$mPoster;
        } else {
            obtainMessage.obj = obj;
        }
        obtainMessage.what = 7;
        this.this$0.messageHandler.sendMessage(obtainMessage);
    }
}
