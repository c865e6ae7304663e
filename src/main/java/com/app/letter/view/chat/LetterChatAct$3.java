/*
 * Click handler that closes the chat screen with the dialog open/close transition pair, then
 * reports the click to the Sensors Data auto-tracker.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R$anim;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAct$3 implements View.OnClickListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$3(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The pending transition is registered before closeWithAnimation is called, so that call
        // runs with these animations already set.
        this.this$0.overridePendingTransition(R$anim.dialog_activity_open, R$anim.dialog_activity_close);
        this.this$0.closeWithAnimation();
        // Tracking runs last, after the close work, on the clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
