/*
 * Builds a chat row from a group notification and reports group changes. run copies the
 * notification's group and sender fields into a new LetterChatInfo, maps the notification type to
 * a chat message type and hands the row to msgHandler. It then calls groupUpdateListener according
 * to the content's class (role or mute change) and its type (member count, reward box). The row is
 * always delivered before any listener call.
 */
package com.app.letter.view.chat;

import com.app.immsg.msg.AdminManageMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.GroupMuteMsgContent;
import com.app.immsg.msg.LegionBoxProgressMsgContent;

class LetterChatMessageHandler$10 implements Runnable {
    final LetterChatMessageHandler chatSession;
    final BaseNotificationMsgContent notificationMsgContent;

    public LetterChatMessageHandler$10(final LetterChatMessageHandler chatSession, final BaseNotificationMsgContent notificationMsgContent) {
        this.chatSession = chatSession;
        this.notificationMsgContent = notificationMsgContent;
    }
    
    @Override
    public void run() {
        final int debugFlag = LetterChatMessageHandler.debugFlag;
        // When there is no notification, the row stays null and null is still handed to
        // onHandlerReceive.
        LetterChatInfo letterChatInfo = null;
        if (this.notificationMsgContent != null) {
            letterChatInfo = new LetterChatInfo();
            letterChatInfo.groupId = this.notificationMsgContent.gid;
            // Group notifications use the group id both as the group and as the conversation id.
            letterChatInfo.conversationId = this.notificationMsgContent.gid;
            letterChatInfo.senderId = this.notificationMsgContent.uid;
            letterChatInfo.avatarUrl = this.notificationMsgContent.uavatar;
            letterChatInfo.userLevel = this.notificationMsgContent.ulevel;
            letterChatInfo.isVerified = this.notificationMsgContent.uIsVerified;
            letterChatInfo.userName = this.notificationMsgContent.uname;
            // Notification type to row type: for example 111 gives 1048628 and 118 gives 1048641,
            // and any type not listed, such as 9, falls through to 1048584.
            if (this.notificationMsgContent.getType() == 111) {
                letterChatInfo.msgType = 1048628;
            }
            else if (this.notificationMsgContent.getType() == 115) {
                letterChatInfo.msgType = 1048634;
                // Assumes a type-115 notification is a LegionBoxProgressMsgContent; its progress
                // value is kept as text, so 40 becomes "40".
                letterChatInfo.extra = String.valueOf(((LegionBoxProgressMsgContent)this.notificationMsgContent).process);
            }
            else if (this.notificationMsgContent.getType() == 116) {
                letterChatInfo.msgType = 1048635;
            }
            else if (this.notificationMsgContent.getType() == 117) {
                // Type 117 carries the whole notification as JSON text in extra; the same type
                // also triggers onRewardBoxShow below.
                letterChatInfo.extra = this.notificationMsgContent.buildJson().toString();
                letterChatInfo.msgType = 1048640;
            }
            else if (this.notificationMsgContent.getType() == 118) {
                letterChatInfo.msgType = 1048641;
            }
            else if (this.notificationMsgContent.getType() == 120) {
                letterChatInfo.msgType = 1048650;
            }
            else {
                letterChatInfo.msgType = 1048584;
            }
            letterChatInfo.displayContent = this.notificationMsgContent.buildChatDisplayContent();
            // the same text where a stored notice keeps it (BaseNotificationMsgContent stores it as the message's content,
            // LetterMsgFactory.toChatInfo reads it back as content) and the notice rows read it
            letterChatInfo.content = letterChatInfo.displayContent;
            // direction 1 is the value the incoming rows here use; $15 uses 0 for the user's own
            // sends.
            letterChatInfo.direction = 1;
            letterChatInfo.showFlag = 1;
        }
        this.chatSession.msgHandler.onHandlerReceive(letterChatInfo);
        // The class checks are exclusive and are made only when a listener is set, so an admin
        // change never also reaches onMuteChange.
        if (this.notificationMsgContent instanceof AdminManageMsgContent && this.chatSession.groupUpdateListener != null) {
            this.chatSession.groupUpdateListener.onRoleChange((AdminManageMsgContent)this.notificationMsgContent);
        }
        else if (this.notificationMsgContent instanceof GroupMuteMsgContent && this.chatSession.groupUpdateListener != null) {
            this.chatSession.groupUpdateListener.onMuteChange((GroupMuteMsgContent)this.notificationMsgContent);
        }
        // Types 9, 4 and 7 also report the new member count gNum; $12 applies the same rule.
        if (this.notificationMsgContent.getType() == 9 || this.notificationMsgContent.getType() == 4 || this.notificationMsgContent.getType() == 7) {
            this.chatSession.groupUpdateListener.onGroupNumChange(this.notificationMsgContent.gNum);
        }
        if (this.notificationMsgContent.getType() == 117 && this.chatSession.groupUpdateListener != null) {
            this.chatSession.groupUpdateListener.onRewardBoxShow();
        }
    }
}
