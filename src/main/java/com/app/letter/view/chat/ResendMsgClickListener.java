/*
 * Handles a click on a failed message's resend icon. It shows a ReSendMsgDialog built from the
 * adapter's context, and the dialog's confirm button runs a ResendConfirmListener that reads this
 * listener's adapter, holder and message. Nothing is resent until the user confirms.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.view.View;

import com.app.letter.view.ui.ReSendMsgDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ResendMsgClickListener implements View.OnClickListener {
    final LetterChatAdapter outer;
    final LetterChatViewHolder holder;
    final LetterChatInfo letterChatInfo;

    public ResendMsgClickListener(LetterChatAdapter outer, LetterChatInfo letterChatInfo, LetterChatViewHolder holder) {
        this.outer = outer;
        this.letterChatInfo = letterChatInfo;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Context context2 = this.outer.context;
        ReSendMsgDialog msgDialog = new ReSendMsgDialog(context2);
        msgDialog.clickListener = new ResendConfirmListener(this);
        msgDialog.showDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
