/*
 * Click handler for a received gold-card bid. It posts function code 2022008 through
 * AppGlobals.commonInfo, then opens LMGoldCardBidReceivedDialog for the captured card. Its button
 * listener, LetterChatAdapter$48$1, later acts on the captured message once the user chooses.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.view.View;

import com.app.letter.message.rong.MessageTools$GoldCardMsg;
import com.app.letter.view.ui.LMGoldCardBidReceivedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class LetterChatAdapter$48 implements View.OnClickListener {
    final LetterChatAdapter              this$0;
    final MessageTools$GoldCardMsg val$goldCardMsg;
    final LetterChatInfo        val$letterChatInfo;

    public LetterChatAdapter$48(LetterChatAdapter LetterChatAdapter, MessageTools$GoldCardMsg messageTools$GoldCardMsg, LetterChatInfo letterChatInfo) {
        this.this$0 = LetterChatAdapter;
        this.val$goldCardMsg = messageTools$GoldCardMsg;
        this.val$letterChatInfo = letterChatInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AppGlobals.commonInfo.postLmFunction(2022008);
        Context context = this.this$0.context;
        MessageTools$GoldCardMsg goldCardMsg = this.val$goldCardMsg;
        LetterChatAdapter$48$1 listener = new LetterChatAdapter$48$1(this);
        // The dialog's context, card and listener fields are all set before showDialog, so they
        // are in place when it appears and when a button is pressed.
        LMGoldCardBidReceivedDialog dialog = new LMGoldCardBidReceivedDialog(context);
        dialog.dialogContext = context;
        dialog.goldCardMsg = goldCardMsg;
        dialog.btnClickListener = listener;
        dialog.showDialog();
        // The click is tracked as soon as the dialog opens, not when the user answers it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
