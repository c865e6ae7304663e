/*
 * Turns a user-info lookup result into a conversation entry and pushes it onward. onResult copies
 * the chat partner's cached profile from the session (chatSid, userInfo) into a new UserInfo and
 * adds the request's message fields, the pop style, the codec type, a key and the marquee. It
 * posts the entry to DataController's secondary path as a PureMsg, then asks msgHandler to
 * refresh. For code 262 it also keeps the session's cached state in step with msg.status.
 * Paid-info results go straight to the session's paidInfoListener.
 */
package com.app.letter.view.chat;

import com.app.chat.CipherHelper;
import com.app.letter.data.DataController;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.util.UserInfoCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.Marquee;

import app.AppContext;

class LetterChatMessageHandler$1 implements UserInfoCallback {
    final LetterChatMessageHandler chatSession;
    /**
     * Marquee captured when the callback is created; it is attached to every entry this callback
     * builds.
     */
    final Marquee otherMarquee;

    public LetterChatMessageHandler$1(final LetterChatMessageHandler chatSession, final Marquee otherMarquee) {
        this.chatSession = chatSession;
        this.otherMarquee = otherMarquee;
    }
    
    @Override
    public void onPaidInfoResult(final int n, final String s) {
        // With no listener set, the paid-info result is dropped.
        if (this.chatSession.paidInfoListener != null) {
            this.chatSession.paidInfoListener.onUpdatePaidInfo(n, s);
        }
    }
    
    @Override
    public UserInfo onResult(final int what, final ImSessionRequest msg) {
        final int debugFlag = LetterChatMessageHandler.debugFlag;
        // Build the conversation entry from the chat partner's cached profile
        final UserInfo transform = new UserInfo();
        transform.userId = this.chatSession.chatSid;
        final UserInfo target = this.chatSession.userInfo;
        transform.nickname = target.nickname;
        transform.gender = target.gender;
        transform.avatarUrl = target.avatarUrl;
        transform.isVerified = target.isVerified;
        transform.level = target.level;
        // The request's roomId field becomes the entry's last-message text, the same field $15
        // shows as the sent message's display text.
        transform.lastMsg = msg.roomId;
        transform.lastMsgTime = msg.serverTime;
        transform.signature = target.signature;
        transform.vipLevel = target.vipLevel;
        transform.letterPopStyle = AppContext.instance.getLetterPopStyle();
        transform.codecType = MessageJsonCodec.getMsgType(msg.extra);
        // The key is applied after the profile fields are copied and before the marquee is set, so
        // the entry is complete when it is posted below.
        MsgKeyUtil.applyKey(transform, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        transform.marquee = this.otherMarquee;
        // The entry is posted before the UI refresh, so the stored conversation gets the message
        // even when msgHandler is null; updateTime is the time passed with it.
        DataController.getInstance().postToSecondary(new PureMsg(msg, transform, what, msg.updateTime));
        // 262 is the code the shown send paths report on success ($3.onSuccess, $4$1 with status
        // 1); both branches refresh with the code, but only 262 also tracks the state.
        if (what != 262) {
            if (this.chatSession.msgHandler != null) {
                this.chatSession.msgHandler.refresh(what, msg);
            }
        }
        else {
            if (this.chatSession.msgHandler != null) {
                this.chatSession.msgHandler.refresh(262, msg);
            }
            // The first reported state seeds the cached one
            if (this.chatSession.isFirstState) {
                this.chatSession.state = msg.status;
                this.chatSession.isFirstState = false;
            }
            final int newState = msg.status;
            final int oldState = this.chatSession.state;
            // The cached state changes only when neither value is -1 and they differ: old 1 and
            // new 2 gives 2, while a -1 on either side leaves the cached state as it is.
            if (oldState != -1 && newState != -1 && newState != oldState) {
                if (oldState != -1) {
                    final int relation = this.chatSession.userInfo.flags;
                }
                this.chatSession.state = msg.status;
            }
        }
        // The built entry is returned to the caller as well as posted.
        return transform;
    }
}
