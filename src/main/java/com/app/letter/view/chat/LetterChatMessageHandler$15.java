/*
 * Builds the outgoing chat row for a message the user just sent and hands it to msgHandler. The
 * sender profile comes from the current account, the text, type and time from the send request,
 * and senderId from the other party's info.
 */
package com.app.letter.view.chat;

import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

class LetterChatMessageHandler$15 implements Runnable {
    final LetterChatMessageHandler chatSession;
    final ImSessionRequest sendMsg;
    final UserInfo info;

    public LetterChatMessageHandler$15(final LetterChatMessageHandler chatSession, final ImSessionRequest sendMsg, final UserInfo info) {
        this.chatSession = chatSession;
        this.sendMsg = sendMsg;
        this.info = info;
    }
    
    @Override
    public void run() {
        final LetterChatInfo sendMsgInfo = new LetterChatInfo();
        final AccountInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        sendMsgInfo.msgType = this.sendMsg.type;
        // The request's roomId field holds the text shown in the row, the same field $1 stores as
        // lastMsg.
        sendMsgInfo.displayContent = this.sendMsg.roomId;
        sendMsgInfo.avatarUrl = currentAccount.avatar;
        sendMsgInfo.userLevel = currentAccount.levelValue;
        // groupId holds the current account's own id here, while senderId is the other party's
        // userId from info.
        sendMsgInfo.groupId = currentAccount.accountId;
        sendMsgInfo.senderId = this.info.userId;
        // The account type is what fills the verified flag.
        sendMsgInfo.isVerified = currentAccount.accountType;
        // direction 0 marks the row as the user's own; the incoming rows built elsewhere use 1.
        sendMsgInfo.direction = 0;
        sendMsgInfo.timestamp = this.sendMsg.serverTime;
        this.chatSession.msgHandler.onHandlerReceive(sendMsgInfo);
    }
}
