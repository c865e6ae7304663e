/*
 * Click handler for a family activity entry. It opens the activity detail web page and then either
 * sends a report or sends a custom chat message, depending on the adapter user's typeCode.
 */
package com.app.letter.view.chat;

import android.view.View;

import app.AppGlobals;

import com.app.letter.view.BO.LetterDetail;
import com.app.report.ReportSender;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$22 implements View.OnClickListener {
    final /* synthetic */ LetterDetail val$mBo;
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$22(LetterChatAdapter letterChatAdapter, LetterDetail letterDetail) {
        this.this$0 = letterChatAdapter;
        this.val$mBo = letterDetail;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        String imageUrl;
        // When typeCode is 2, the first URL argument is the entry's coverUrl. For any other
        // typeCode, it is the adapter user's id.
        if (this.this$0.userInfo.typeCode == 2) {
            imageUrl = this.val$mBo.coverUrl;
        } else {
            imageUrl = this.this$0.userInfo.userId;
        }
        // The entry's summary is always the second URL argument.
        AppGlobals.commonInfo.launchH5ActivitySingleBack(this.this$0.context, AppGlobals.commonInfo.getFamilyActDetailUrl(imageUrl, this.val$mBo.summary), true);
        // typeCode is checked again here. A value of 2 sends a report with level maxLevel and both
        // user ids, and any other value sends custom chat message 40.
        if (this.this$0.userInfo.typeCode == 2) {
            ReportSender.sendReport(this.this$0.userInfo.maxLevel, 13, 2, 0, 0, this.this$0.userInfo.userId, AccountManager2.instance.getUid());
        } else {
            this.this$0.sendCustomChatMessage(40, 2, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
