package com.app.user.fra;

import android.os.Message;

import com.app.common.common.ResultCallback;

/**
 * The group list of the user (LetterHttpMessage 19): handed to the page's handler as message 103, whose list the page
 * recommends when the user has no family yet.
 */
class GroupFra$3 implements ResultCallback {
    final GroupFra this$0;

    public GroupFra$3(GroupFra fra) {
        this$0 = fra;
    }

    @Override
    public void onResult(int code, Object obj) {
        Message message = this$0.uiHandler.obtainMessage();
        message.what = 103;
        message.arg1 = code;
        message.obj = obj;
        this$0.uiHandler.sendMessage(message);
    }
}
