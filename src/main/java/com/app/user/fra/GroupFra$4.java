package com.app.user.fra;

import android.os.Message;

import com.app.common.common.ResultCallback;

/** The group info answer (SessionApiMessage 15): handed to the page's handler as message 101 (result code, MsgInfo). */
class GroupFra$4 implements ResultCallback {
    final GroupFra this$0;

    public GroupFra$4(GroupFra fra) {
        this$0 = fra;
    }

    @Override
    public void onResult(int code, Object obj) {
        Message message = this$0.uiHandler.obtainMessage();
        message.what = 101;
        message.arg1 = code;
        message.obj = obj;
        this$0.uiHandler.sendMessage(message);
    }
}
