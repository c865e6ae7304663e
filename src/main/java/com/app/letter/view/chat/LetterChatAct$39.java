/*
 * Invite-to-video-call dialog callback that sends a type-84 message through the activity's
 * sendMessage when the dialog calls invite.
 */
package com.app.letter.view.chat;

import com.app.letter.view.ui.InviteOpenVideoCallDialog;

class LetterChatAct$39 implements InviteOpenVideoCallDialog.InviteVideoCallBack {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$39(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void invite() {
        this.this$0.sendMessage(84, 0, "");
    }
}
