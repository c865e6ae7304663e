/*
 * Clickable text span that posts function 140102 and opens the bind-phone screen. It overrides
 * drawing so the span appears in the theme colour with an underline, like a link.
 */
package com.app.letter.view.chat;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.AppGlobals;

import com.app.chatview.R$color;
import com.app.common.resource.ResourceManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$20 extends ClickableSpan {
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$20(LetterChatAdapter letterChatAdapter) {
        this.this$0 = letterChatAdapter;
    }

    @SensorsDataInstrumented
    public void onClick(View widget) {
        AppGlobals.commonInfo.postLmFunction(140102);
        // The function is posted before the screen opens.
        AppGlobals.commonInfo.startBindPhone(this.this$0.context);
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    /**
     * The paint's colour and underline are replaced, so the span text always uses color_theme1_ff
     * whatever colour the surrounding text has.
     */
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ResourceManager.getInstance().getColor(R$color.color_theme1_ff));
        ds.setUnderlineText(true);
    }
}
