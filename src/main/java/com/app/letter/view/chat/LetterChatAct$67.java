/*
 * Confirm click on the leave dialog. It clears the activity's leaveDialog reference before calling
 * onDialogConfirmed, then reports the click to the analytics tracker with the dialog and the
 * button index.
 */
package com.app.letter.view.chat;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAct$67 implements DialogInterface.OnClickListener {
    final /* synthetic */ LetterChatAct activity;

    public LetterChatAct$67(LetterChatAct activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int i) {
        this.activity.leaveDialog = null;
        this.activity.onDialogConfirmed();
        SensorsDataAutoTrackHelper.trackDialog(dialog, i);
    }
}
