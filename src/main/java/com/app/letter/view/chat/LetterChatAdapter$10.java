/*
 * Click handler bound to a level value. It sends an appeal report for that level and the adapter's
 * user, opens the family list web page for that user, and then records the click.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.view.View;

import app.AppGlobals;

import com.app.report.ReportSender;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$10 implements View.OnClickListener {
    final /* synthetic */ int val$level;
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$10(LetterChatAdapter letterChatAdapter, int i) {
        this.this$0 = letterChatAdapter;
        this.val$level = i;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        ReportSender.sendAppeal(this.val$level, 1, 2, this.this$0.userInfo.userId);
        // The adapter's context is cast to Activity, so this listener needs an adapter built with
        // an Activity context; any other context makes the cast throw ClassCastException.
        AppGlobals.commonInfo.launchH5Activity((Activity) this.this$0.context, AppGlobals.commonInfo.getFamilyListUrl(this.this$0.userInfo.userId), true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
