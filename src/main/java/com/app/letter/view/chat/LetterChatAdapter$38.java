/*
 * Click listener on the anchor task invite's accept button. It captures the trace id, activity,
 * invite info, message and row holder so that the reply callback LetterChatAdapter$38$1 can update
 * them later. Each tap builds a new LetterHttpMessage for the trace id and sends it through the
 * shared HttpClient, so every tap issues its own request.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.message.rong.MessageTools$AnchorTaskInviteInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$38 implements View.OnClickListener {
    final LetterChatAdapter this$0;
    final String val$traceId;
    final Activity val$finalActivity;
    final MessageTools$AnchorTaskInviteInfo val$anchorTaskInviteInfo;
    final LetterChatInfo val$letterChatInfo;
    final LetterChatViewHolder val$holder;

    public LetterChatAdapter$38(LetterChatAdapter adapter, String traceId, Activity finalActivity,
            MessageTools$AnchorTaskInviteInfo anchorTaskInviteInfo, LetterChatInfo letterChatInfo, LetterChatViewHolder holder) {
        this$0 = adapter;
        val$traceId = traceId;
        val$finalActivity = finalActivity;
        val$anchorTaskInviteInfo = anchorTaskInviteInfo;
        val$letterChatInfo = letterChatInfo;
        val$holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The request is sent before the click is tracked, and its result arrives later through
        // LetterChatAdapter$38$1 rather than here.
        LetterHttpMessage letterHttpMessage = new LetterHttpMessage(val$traceId, new LetterChatAdapter$38$1(this), 1);
        HttpClient.getInstance().send(letterHttpMessage);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
