/*
 * Click handler that reports one of two letter events depending on a captured progress value, and
 * then starts the legion task whatever the progress.
 */
package com.app.letter.view.chat;

import android.view.View;

import app.AppGlobals;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$14 implements View.OnClickListener {
    final /* synthetic */ int val$finalProgress;
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$14(LetterChatAdapter letterChatAdapter, int i) {
        this.this$0 = letterChatAdapter;
        this.val$finalProgress = i;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // Under 100 reports 6012, and 100 or more reports 6014. For example, 99 gives 6012 and 100
        // gives 6014.
        if (this.val$finalProgress < 100) {
            this.this$0.reportLetterEvent(6012);
        } else {
            this.this$0.reportLetterEvent(6014);
        }
        // The task starts in both branches.
        AppGlobals.commonInfo.startLegionTask(this.this$0.context);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
