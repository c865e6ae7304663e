/*
 * When the adapter has user info, it reports a task event for that user id with the fixed
 * arguments 2 and 2. It then opens the kingdom-task H5 page for the same user. Without user info
 * only the analytics report runs.
 */
package com.app.letter.view.chat;

import android.view.View;

import app.AppContext;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class KingdomTaskClickListener implements View.OnClickListener {
    final LetterChatAdapter outer;

    public KingdomTaskClickListener(LetterChatAdapter letterChatAdapter) {
        this.outer = letterChatAdapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (this.outer.userInfo != null) {
            AppContext.commonInfo.reportKewlFamTask(this.outer.userInfo.userId, 2, 2);
            AppContext.commonInfo.launchH5ActivityForKingdomTask(this.outer.context, this.outer.userInfo.userId, this.outer.userInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
