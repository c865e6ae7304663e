/*
 * Other click handler for the leave dialog. Unlike LetterChatAct$67 it does not call
 * onDialogConfirmed: it only clears leaveDialog and reports the click to the analytics tracker.
 */
package com.app.letter.view.chat;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAct$68 implements DialogInterface.OnClickListener {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$68(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int i) {
        this.activity.leaveDialog = null;
        SensorsDataAutoTrackHelper.trackDialog(dialog, i);
    }
}
