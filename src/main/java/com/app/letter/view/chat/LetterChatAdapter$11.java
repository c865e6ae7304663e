/*
 * Click handler that opens the family daily report web page for the adapter's user. The page is
 * keyed by the adapter's lastText, and a report entry is sent before the page opens.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;

import com.app.report.ReportSender;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$11 implements View.OnClickListener {
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$11(LetterChatAdapter letterChatAdapter) {
        this.this$0 = letterChatAdapter;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // With a null or empty lastText, nothing is reported or opened. The click is still tracked
        // before the early return, so every exit path records it.
        if (TextUtils.isEmpty(this.this$0.lastText)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Report arguments use the user's maxLevel and the user id, with an empty final string.
        ReportSender.sendReport(this.this$0.userInfo.maxLevel, 9, 2, 0, 0, this.this$0.userInfo.userId, "");
        AppGlobals.commonInfo.launchH5ActivitySingleBack(this.this$0.context, AppGlobals.commonInfo.getFamilyDailyReportUrl(this.this$0.userInfo.userId, this.this$0.lastText), true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
