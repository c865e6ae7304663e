/*
 * Delivers a group message and reacts to some message types. run converts the message with the
 * session's static converter and adds the row through msgHandler before any side action. Type
 * 1048608 sends a complaint report, 1048609 and 1048611 notify groupUpdateListener, and 1048613
 * either reports an upgrade or clears a badge.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;

import com.app.letter.message.rong.GroupMsg;
import com.app.letter.util.LetterDispatcher;
import com.app.report.ReportSender;
import com.app.user.account.AccountManager2;

class LetterChatMessageHandler$7 implements Runnable {
    final LetterChatMessageHandler chatSession;
    final GroupMsg groupMsg;

    public LetterChatMessageHandler$7(final LetterChatMessageHandler chatSession, final GroupMsg groupMsg) {
        this.chatSession = chatSession;
        this.groupMsg = groupMsg;
    }
    
    @Override
    public void run() {
        final LetterChatInfo groupMsgToChatInfo = LetterChatMessageHandler.groupMsgToChatInfo(this.groupMsg);
        this.chatSession.msgHandler.onHandlerReceive(groupMsgToChatInfo);
        if (this.groupMsg.msgType == 1048608) {
            // The report does not depend on a listener and always uses category 2 with the
            // message's target and content.
            ReportSender.sendComplaint(2, this.groupMsg.targetId, this.groupMsg.content);
        }
        if (this.groupMsg.msgType == 1048609 && this.chatSession.groupUpdateListener != null) {
            this.chatSession.groupUpdateListener.onGroupUpdate();
        }
        // The upgrade branch runs only when targetId equals the current account's avatarThumbUrl
        // text, the type is 1048613 and a listener is set.
        if (TextUtils.equals(this.groupMsg.targetId, AccountManager2.instance.getCurrentAccount().avatarThumbUrl) && this.groupMsg.msgType == 1048613 && this.chatSession.groupUpdateListener != null) {
            // If the message is for the open chat, the listener gets the level read from extra;
            // otherwise only that target's badge is cleared.
            if (this.groupMsg.targetId.equals(this.chatSession.chatSid)) {
                this.chatSession.groupUpdateListener.onGroupUpgrade(GroupMsg.parseIntFromJson(this.groupMsg.extra));
            }
            else {
                // The instance returned here is not used; clearBadge is a static call.
                LetterDispatcher.getInstance();
                LetterDispatcher.clearBadge(this.groupMsg.targetId);
            }
        }
        if (this.groupMsg.msgType == 1048611 && this.chatSession.groupUpdateListener != null) {
            this.chatSession.groupUpdateListener.onNeedCheckTask();
        }
    }
}
