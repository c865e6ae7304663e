/*
 * Click listener on an adapter view that only hands the clicked view to SensorsDataAutoTrackHelper
 * for click tracking and starts no other action.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$1 implements View.OnClickListener {
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$1(LetterChatAdapter letterChatAdapter) {
        this.this$0 = letterChatAdapter;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // The view passed in is the one the listener is attached to, so tracking records that
        // exact view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
