/*
 * Passes a changed group announcement to groupUpdateListener.
 */
package com.app.letter.view.chat;

import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.GroupInfoMsgContent;

class LetterChatMessageHandler$14 implements Runnable {
    final LetterChatMessageHandler chatSession;
    final BaseNotificationMsgContent notificationMsgContent;

    public LetterChatMessageHandler$14(final LetterChatMessageHandler chatSession, final BaseNotificationMsgContent notificationMsgContent) {
        this.chatSession = chatSession;
        this.notificationMsgContent = notificationMsgContent;
    }
    
    @Override
    public void run() {
        // Assumes the notification is a GroupInfoMsgContent; any other class throws
        // ClassCastException.
        final GroupInfoMsgContent groupInfoMsgContent = (GroupInfoMsgContent)this.notificationMsgContent;
        // Only announcement changes are forwarded; other group info changes are ignored here.
        if ((this.chatSession.groupUpdateListener != null) && groupInfoMsgContent.isChangeNotice()) {
            this.chatSession.groupUpdateListener.onAnnouncementChange(groupInfoMsgContent.getNotice());
        }
    }
}
