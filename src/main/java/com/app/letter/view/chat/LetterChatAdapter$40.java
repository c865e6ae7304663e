/*
 * Hands the tapped message to the adapter's callBack.clickImg when a callback is set. With none
 * set, the tap is only tracked for analytics.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$40 implements View.OnClickListener {
    final LetterChatAdapter this$0;
    final LetterChatInfo val$letterChatInfo;

    public LetterChatAdapter$40(LetterChatAdapter adapter, LetterChatInfo letterChatInfo) {
        this$0 = adapter;
        val$letterChatInfo = letterChatInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (this$0.callBack != null)
            this$0.callBack.clickImg(val$letterChatInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
