/*
 * Result callback that DeleteMsgClickListener hands to its delete request; its single-message
 * removal hook only runs the MessageCallback default behaviour.
 */
package com.app.letter.view.chat;

import com.app.letter.data.MessageCallback;

class DeleteMsgCallback extends MessageCallback {
    final DeleteMsgClickListener owner;

    public DeleteMsgCallback(DeleteMsgClickListener deleteMsgClickListener2) {
        this.owner = deleteMsgClickListener2;
    }

    @Override
    public void onRemoveMsgSingle(String str, long j2, String str2) {
        super.onRemoveMsgSingle(str, j2, str2);
    }

}
