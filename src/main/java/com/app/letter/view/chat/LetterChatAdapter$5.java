/*
 * Click handler for an image-and-text system message. When its sysSkipInfo carries a non-empty
 * vid, it runs the adapter's handleSysSkip with that skip info, argument 1 and the message's
 * timestamp.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$5 implements View.OnClickListener {
    final LetterChatAdapter    this$0;
    final LetterChatInfo val$letterChatInfo;

    public LetterChatAdapter$5(LetterChatAdapter LetterChatAdapter, LetterChatInfo letterChatInfo) {
        this.this$0 = LetterChatAdapter;
        this.val$letterChatInfo = letterChatInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // rectImageAndText and sysSkipInfo are read here without a check, so both must be
        // non-null. A null or empty vid skips handleSysSkip, but the click is still tracked.
        if (!TextUtils.isEmpty(this.val$letterChatInfo.rectImageAndText.sysSkipInfo.vid)) {
            LetterChatAdapter letterChatAdapter = this.this$0;
            LetterChatInfo letterChatInfo = this.val$letterChatInfo;
            letterChatAdapter.handleSysSkip(letterChatInfo, letterChatInfo.rectImageAndText.sysSkipInfo, 1, letterChatInfo.timestamp);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
