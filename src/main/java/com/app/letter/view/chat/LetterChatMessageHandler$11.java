/*
 * Forwards a group mute notification to groupUpdateListener, but only when it cancels a mute.
 */
package com.app.letter.view.chat;

import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.GroupMuteMsgContent;

class LetterChatMessageHandler$11 implements Runnable {
    final LetterChatMessageHandler chatSession;
    final BaseNotificationMsgContent notificationMsgContent;

    public LetterChatMessageHandler$11(final LetterChatMessageHandler chatSession, final BaseNotificationMsgContent notificationMsgContent) {
        this.chatSession = chatSession;
        this.notificationMsgContent = notificationMsgContent;
    }
    
    @Override
    public void run() {
        // Assumes the notification is a GroupMuteMsgContent; any other class throws
        // ClassCastException.
        final GroupMuteMsgContent groupMuteMsgContent = (GroupMuteMsgContent)this.notificationMsgContent;
        // Other mute types are not forwarded here, while $10 forwards every GroupMuteMsgContent
        // through onMuteChange.
        if (groupMuteMsgContent.muteType == GroupMuteMsgContent.MUTE_TYPE_CANCEL_MUTE) {
            this.chatSession.groupUpdateListener.onMuteChange(groupMuteMsgContent);
        }
    }
}
