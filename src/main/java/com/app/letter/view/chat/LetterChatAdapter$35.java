/*
 * A clickable text span that opens the report flow for the chat partner, using the adapter's
 * userInfo.userId. The adapter context is cast to Activity, so a non-Activity context throws on
 * click.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.AppGlobals;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$35 extends ClickableSpan {
    final LetterChatAdapter this$0;

    public LetterChatAdapter$35(LetterChatAdapter adapter) {
        super();
        this$0 = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        AppGlobals.commonInfo.reportPerson((Activity) this$0.context, this$0.userInfo.userId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so the span neither picks up the link color nor
        // draws an underline; the text keeps its normal paint.
        ds.setUnderlineText(false);
    }
}
