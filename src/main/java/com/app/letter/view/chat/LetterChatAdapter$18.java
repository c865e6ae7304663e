/*
 * Clickable text span that opens the edit-attribute activity with code 14, posts function 152061,
 * and then records the click on the span's widget.
 */
package com.app.letter.view.chat;

import android.text.style.ClickableSpan;
import android.view.View;

import app.AppGlobals;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$18 extends ClickableSpan {
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$18(LetterChatAdapter letterChatAdapter) {
        this.this$0 = letterChatAdapter;
    }

    @SensorsDataInstrumented
    public void onClick(View widget) {
        // The request code and function id are fixed, so this span always opens the same edit
        // screen.
        AppGlobals.commonInfo.startEditAttribActivity(this.this$0.context, 14);
        AppGlobals.commonInfo.postLmFunction(152061);
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}
