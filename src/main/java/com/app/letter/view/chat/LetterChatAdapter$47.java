/*
 * Click handler for the chat-call invite card. It sends a level-2 card-click report carrying the
 * sender and receiver ids, then asks the adapter's callBack to start a chat call. Next it sends a
 * second level-2 report whose JSON properties hold the adapter user's id and whose action label
 * depends on the card's blur flag. The click is tracked last, on every path.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.letter.message.rong.MessageTools$ChatCallInviteCardInfo;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONObject;

import crypto.PairDecryptor;

class LetterChatAdapter$47 implements View.OnClickListener {
    final LetterChatAdapter                   this$0;
    final LetterChatInfo             val$letterChatInfo;
    final MessageTools$ChatCallInviteCardInfo val$chatCallInviteCardInfo;

    public LetterChatAdapter$47(LetterChatAdapter LetterChatAdapter, LetterChatInfo info, MessageTools$ChatCallInviteCardInfo chatCallInviteCardInfo) {
        this.this$0 = LetterChatAdapter;
        this.val$letterChatInfo = info;
        this.val$chatCallInviteCardInfo = chatCallInviteCardInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String page = ReportConstants.LETTER_CHAT_PAGE;
        String action = ReportConstants.CHAT_CALL_CARD_CLICK;
        // The payload is built in order: a keyed segment, the sender id, a second keyed segment,
        // the receiver id, and then appendKeyedTextReturn to finish the string.
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.val$letterChatInfo.senderId);
        KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.val$letterChatInfo.receiverId);
        ReportConstants.reportChatWithLevel(2, page, action, KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("", ""), sb));
        // The call is requested, with argument 2, only when a callBack is set; the first report
        // has been sent either way.
        if (this.this$0.callBack != null) {
            this.this$0.callBack.onClickChatCall(2);
        }
        // Any exception in this block, JSON or otherwise, is printed and swallowed. The second
        // report can be lost, but the click tracking below still runs.
        try {
            JSONObject saMap = new JSONObject();
            saMap.put(PairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.this$0.userInfo.userId);
            String eventName = ReportConstants.CHAT_CALL_CARD_EVENT;
            String str;
            String str2;
            // An isBlur value of 2 selects one pair of decryptor inputs for the action label;
            // every other value selects the other pair.
            if (this.val$chatCallInviteCardInfo.getIsBlur() == 2) {
                str = StringDecryptor.decrypt("", "");
                str2 = StringDecryptor.decrypt("", "");
            } else {
                str = StringDecryptor.decrypt("", "");
                str2 = StringDecryptor.decrypt("", "");
            }
            ReportConstants.reportChatWithLevel(2, eventName, PairDecryptor.decrypt(str, str2), saMap.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
