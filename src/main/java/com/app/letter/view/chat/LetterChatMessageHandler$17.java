/*
 * Finishes a send once the conversation lookup returns. onResult asks DataController to update
 * conversation type 1 with the time captured before sending and the request's server and update
 * times, then stamps both times on the captured row. It refreshes msgHandler and, for code 262,
 * moves the session's cached state as $1 does. Paid-info results are forwarded to
 * paidInfoListener.
 */
package com.app.letter.view.chat;

import com.app.letter.data.DataController;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.UserInfoCallback;

class LetterChatMessageHandler$17 implements UserInfoCallback {
    final LetterChatMessageHandler chatSession;
    /**
     * Time captured before the send; it is passed as the update's earlier time bound, next to the
     * request's serverTime and updateTime.
     */
    final long beforeTime;
    final LetterChatInfo letterChatInfo;

    public LetterChatMessageHandler$17(final LetterChatMessageHandler chatSession, final long beforeTime, final LetterChatInfo letterChatInfo) {
        this.chatSession = chatSession;
        this.beforeTime = beforeTime;
        this.letterChatInfo = letterChatInfo;
    }
    
    @Override
    public void onPaidInfoResult(final int n, final String s) {
        if (this.chatSession.paidInfoListener != null) {
            this.chatSession.paidInfoListener.onUpdatePaidInfo(n, s);
        }
    }
    
    @Override
    public UserInfo onResult(final int what, final ImSessionRequest imSessionRequest) {
        DataController.getInstance().sendConversationUpdate(1, imSessionRequest.userId, this.beforeTime, imSessionRequest.serverTime, imSessionRequest.updateTime, imSessionRequest.roomId, what, imSessionRequest.authToken, new LetterChatMessageHandler$17$1(this));
        // Both fields get the same updateTime, once as a number and once as decimal text: 12345
        // becomes "12345".
        this.letterChatInfo.timestamp = imSessionRequest.updateTime;
        this.letterChatInfo.lastUpdateTime = String.valueOf(imSessionRequest.updateTime);
        if (what != 262) {
            if (this.chatSession.msgHandler != null) {
                this.chatSession.msgHandler.refresh(what, imSessionRequest);
            }
        }
        else {
            if (this.chatSession.msgHandler != null) {
                this.chatSession.msgHandler.refresh(262, imSessionRequest);
            }
            // Unlike $1, there is no isFirstState seeding here, so the new status is compared with
            // whatever state is cached; a -1 on either side blocks the update.
            final int newState = imSessionRequest.status;
            final int oldState = this.chatSession.state;
            if (oldState != -1 && newState != -1 && newState != oldState) {
                if (oldState != -1) {
                    final int relation = this.chatSession.userInfo.flags;
                }
                this.chatSession.state = imSessionRequest.status;
            }
        }
        // Returns null, where $1 returns the built entry.
        return null;
    }
}
