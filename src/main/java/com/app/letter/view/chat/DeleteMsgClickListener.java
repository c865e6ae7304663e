/*
 * Deletes one chat message on click, but only when the adapter's helper is present. It first flags
 * a matching in-flight send as canceled, then removes the message from the adapter's list and
 * notifies the RecyclerView. Last, it passes the delete to the shared LetterCallbackHolder
 * callback together with a DeleteMsgCallback. The click is reported to Sensors analytics whether
 * or not the helper exists.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.letter.message.rong.BaseMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.MsgSendingCache;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;

class DeleteMsgClickListener implements View.OnClickListener {
    final LetterChatAdapter outer;
    final LetterChatInfo letterChatInfo;

    public DeleteMsgClickListener(LetterChatAdapter adapter, LetterChatInfo letterChatInfo) {
        this.outer = adapter;
        this.letterChatInfo = letterChatInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (this.outer.helper != null) {
            String targetId = android.support.v4.media.a_2.n(new StringBuilder(), this.letterChatInfo.targetId, "");
            // Mark a message that is still being sent as canceled
            String key = android.support.v4.media.a_2.C(targetId, this.letterChatInfo.msgId);
            MsgSendingCache cache = MsgSendingCache.getInstance();
            // The containsKey check and the get run under the map's own lock, so both see the same
            // entry as long as other users of sendingMsgs also lock it.
            synchronized (cache.sendingMsgs) {
                if (cache.sendingMsgs.containsKey(key)) {
                    ((BaseMsg) cache.sendingMsgs.get(key)).canceled.set(true);
                }
            }
            if (this.letterChatInfo != null) {
                // The list is displayed in reverse order
                LinkedList msgList = this.outer.msgList;
                // The size is read before the removal because the adapter position is size - 1 -
                // index; for example, 5 messages with the target at index 1 give position 3.
                int size = msgList.size();
                int index = msgList.indexOf(this.letterChatInfo);
                if (index > -1) {
                    msgList.remove(index);
                    this.outer.notifyItemRemoved(size - 1 - index);
                }
            }
            // The peer id sent with the delete is the message's toId when typeCode is 1 and the
            // current user sent it; in every other case it is the fromId.
            LetterCallbackHolder.getInstance().callback.onCallResult(this.outer.userInfo.typeCode, this.outer.userInfo.userId, (this.outer.userInfo.typeCode == 1 && TextUtils.equals(this.letterChatInfo.fromId, AccountManager2.instance.getUserId())) ? this.letterChatInfo.toId : this.letterChatInfo.fromId, this.letterChatInfo.time, this.letterChatInfo.msgId, new DeleteMsgCallback(this));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
