/*
 * Click handler that opens the captured detail URL in a full-screen ActivityAct started from the
 * clicked view's context, passing true as the third argument.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$49 implements View.OnClickListener {
    final LetterChatAdapter this$0;
    final String                val$finalDetailUrl;

    public LetterChatAdapter$49(LetterChatAdapter LetterChatAdapter, String str) {
        this.this$0 = LetterChatAdapter;
        this.val$finalDetailUrl = str;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // TextUtils.isEmpty treats both null and "" as empty. In either case nothing opens, but
        // the click is still tracked before the return.
        if (TextUtils.isEmpty(this.val$finalDetailUrl)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ActivityAct.startWithFullScreen(v.getContext(), this.val$finalDetailUrl, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
