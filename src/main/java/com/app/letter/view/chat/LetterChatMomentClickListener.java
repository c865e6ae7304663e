/*
 * Opens a moment's detail page from a chat row and reports which kind of row was clicked, then
 * tracks the click.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LetterChatMomentClickListener implements View.OnClickListener {

    public final LetterChatAdapter adapter;

    public final String momentId;

    public final int type;

    public LetterChatMomentClickListener(LetterChatAdapter adapter, String momentId, int type) {
        this.adapter = adapter;
        this.momentId = momentId;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        String tag = LetterChatAdapter.LOG_TAG;
        // An empty or null moment id opens nothing and reports nothing, but the click is still
        // tracked.
        if (!TextUtils.isEmpty(momentId)) {
            AppGlobals.commonInfo.launchMomentDetailActivity(adapter.context, momentId, 10);
            // Type 1 reports event 11228; any other type reports 11229.
            if (type == 1) {
                LetterChatAdapter.reportLetterEvent(11228);
            } else {
                LetterChatAdapter.reportLetterEvent(11229);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
