/*
 * Close-button handler that sets the dialog-style open and close transition, then closes the chat
 * screen with its animation.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R$anim;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAct$11 implements View.OnClickListener {
    final LetterChatAct chatAct;

    public LetterChatAct$11(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The transition is set first so it is already in place when closeWithAnimation runs.
        chatAct.overridePendingTransition(R$anim.dialog_activity_open, R$anim.dialog_activity_close);
        chatAct.closeWithAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
