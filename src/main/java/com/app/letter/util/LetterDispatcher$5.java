/*
 * Sends a group letter once group details are available and retries the lookup when they are not.
 * A successful GroupDetailBo result builds a GroupMsg of type 1048617 addressed to the owner's
 * user id. The message is filled with the current account's sender fields and the captured payload
 * JSON, then passed to sendRongMessage. Otherwise fetchGroupInfo is scheduled again after 3000 ms
 * with the attempt counter raised by one, as long as the counter is below 3.
 */
package com.app.letter.util;

import app.AppGlobals;
import app.request4.RequestParamEncoder;

import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterPayload;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

class LetterDispatcher$5 implements ResultCallback
{
    final LetterDispatcher this$0;
    final LetterPayload val$content;
    final int val$time;

    LetterDispatcher$5(LetterDispatcher letterDispatcher, LetterPayload paramLetterPayload, int paramInt)
    {
        super();
        this.this$0 = letterDispatcher;
        this.val$content = paramLetterPayload;
        this.val$time = paramInt;
    }

    public void onResult(int resultCode, Object obj)
    {
        if (resultCode == 1 && (obj instanceof GroupDetailBo))
        {
            GroupDetailBo groupDetailBo = (GroupDetailBo) obj;
            UserInfo userInfo = groupDetailBo.getOwner();
            AccountManager2 accountManager2 = AccountManager2.instance;
            AccountInfo accountInfo = accountManager2.getCurrentAccount();
            GroupMsg baseMsg = new GroupMsg();
            baseMsg.msgType = 1048617;
            baseMsg.senderId = accountInfo.uid;
            // groupId and targetId both take the owner's user id, and the owner's avatar and
            // nickname become the group icon and name.
            baseMsg.groupId = groupDetailBo.getOwner().userId;
            baseMsg.targetId = groupDetailBo.getOwner().userId;
            baseMsg.iconUrl = groupDetailBo.getOwner().avatarUrl;
            baseMsg.groupName = groupDetailBo.getOwner().nickname;
            baseMsg.role = groupDetailBo.role;
            // sendTime is the decimal string of this same millisecond value, and clientMsgId is
            // built from it too; a timestamp of 123 gives sendTime "123".
            baseMsg.timestamp = System.currentTimeMillis();
            baseMsg.sendTime = String.valueOf(baseMsg.timestamp);
            baseMsg.clientMsgId = android.support.v4.media.a_2.n(new StringBuilder(), baseMsg.timestamp, "");
            baseMsg.senderName = accountInfo.name;
            baseMsg.senderLevel = accountInfo.level;
            baseMsg.senderIdentity = accountInfo.identity;
            baseMsg.senderAvatar = accountInfo.face;
            baseMsg.senderBadge = accountInfo.badgeUrl;
            // payload stays null, and the content travels in extra, taken from the captured
            // LetterPayload's json.
            baseMsg.payload = null;
            baseMsg.isRead = false;
            // The message starts unread, with sendState and showState at 1, before it is handed
            // off for sending.
            baseMsg.sendState = 1;
            baseMsg.showState = 1;
            baseMsg.popStyle = AppGlobals.commonInfo.getLetterPopStyle();
            baseMsg.senderMark = accountManager2.getCurrentAccount().mark;
            baseMsg.sessionId = LetterDispatcher.getInstance().getSessionTag();
            baseMsg.extra = val$content.json;
            // The label comes from the callback registered in LetterCallbackHolder for the same
            // type 1048617, so that callback must be set before this runs.
            baseMsg.label = LetterCallbackHolder.getInstance().callback.getLabelForType(1048617);
            this$0.sendRongMessage(baseMsg, userInfo, null);
            CipherHelper.decrypt(RequestParamEncoder.encode("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
        else
        {
            // A first call with counter 0 allows retries with counters 1, 2 and 3; a failure with
            // counter 3 gives up without any notice.
            if (val$time < 3)
            {
                CipherHelper.decrypt(RequestParamEncoder.encode("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                // retry fetching the group info after a delay
                MainThreadHandler.postDelayed(new Runnable()
                {
                    public void run()
                    {
                        this$0.fetchGroupInfo(val$content, val$time + 1);
                    }
                }, 3000L);
            }
        }
    }
}
