/*
 * Handles a leave notification for the open group. When the notification's group matches the
 * chat's id from msgHandler.getUserId and its user is the signed-in account, groupUpdateListener
 * hears that the user left. Types 9, 4 and 7 also pass on the member count gNum.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;

import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.user.account.AccountManager2;

class LetterChatMessageHandler$12 implements Runnable {
    final LetterChatMessageHandler chatSession;
    final BaseNotificationMsgContent notificationMsgContent;

    public LetterChatMessageHandler$12(final LetterChatMessageHandler chatSession, final BaseNotificationMsgContent notificationMsgContent) {
        this.chatSession = chatSession;
        this.notificationMsgContent = notificationMsgContent;
    }
    
    @Override
    public void run() {
        // TextUtils.equals counts two nulls as equal, so a missing gid and a missing chat id also
        // match.
        if (TextUtils.equals(this.notificationMsgContent.gid, this.chatSession.msgHandler.getUserId()) && TextUtils.equals(this.notificationMsgContent.uid, AccountManager2.instance.getUserId()) && this.chatSession.groupUpdateListener != null) {
            this.chatSession.groupUpdateListener.onReceiveLeaveGroupMsg();
        }
        if (this.notificationMsgContent.getType() == 9 || this.notificationMsgContent.getType() == 4 || this.notificationMsgContent.getType() == 7) {
            this.chatSession.groupUpdateListener.onGroupNumChange(this.notificationMsgContent.gNum);
        }
    }
}
