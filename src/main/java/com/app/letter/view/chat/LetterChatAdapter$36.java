/*
 * A clickable text span whose action depends on the row's view type. In rows of type 519 it
 * queries the partner's anchor info and hands the result to LetterChatAdapter$37, which may post a
 * blockade update. In every other row it opens the feedback page, which needs the adapter context
 * to be an Activity.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.AppGlobals;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$36 extends ClickableSpan {
    final LetterChatAdapter this$0;
    final LetterChatViewHolder val$holder;

    public LetterChatAdapter$36(LetterChatAdapter adapter, LetterChatViewHolder holder) {
        super();
        this$0 = adapter;
        val$holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (val$holder.viewType == 519) {
            AppGlobals.commonInfo.queryAnchorInfo(this$0.userInfo.userId, new LetterChatAdapter$37(this$0), null);
        } else {
            AppGlobals.commonInfo.jumpToFeedbackPage((Activity) this$0.context, 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Without a call to super, the default link color and underline are not applied, so the
        // span looks like plain text.
        ds.setUnderlineText(false);
    }
}
