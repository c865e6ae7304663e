/*
 * Callback for the friends-list invite request. It forwards the result code and result object to
 * the fragment's resultHandler as a message with what 1 and arg1 set to the code. The response is
 * therefore handled on the main looper, whatever thread calls onResult.
 */
package com.misatec.fragment;

import android.os.Message;

import com.app.common.common.ResultCallback;

class ChatCallInviteFriendsFra$2 implements ResultCallback {

    final ChatCallInviteFriendsFra this$0;

    @Override
    public void onResult(int resultCode, Object obj) {
        Message obtainMessage = this.this$0.resultHandler.obtainMessage();
        obtainMessage.what = 1;
        obtainMessage.arg1 = resultCode;
        obtainMessage.obj = obj;
        this.this$0.resultHandler.sendMessage(obtainMessage);
    }

    public ChatCallInviteFriendsFra$2(ChatCallInviteFriendsFra chatCallInviteFriendsFra) {
        this.this$0 = chatCallInviteFriendsFra;
    }
}
