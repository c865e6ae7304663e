/*
 * Click handler that opens a web page for a chat item's linkPath. The URL is built as the host
 * base URL, then linkPath, then whatever KeyedValueHelpers adds, then the adapter's chatId, and it
 * opens in a single-back web activity.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.utils.HostConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$13 implements View.OnClickListener {
    final /* synthetic */ LetterChatInfo val$letterChatInfo;
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$13(LetterChatAdapter letterChatAdapter, LetterChatInfo letterChatInfo) {
        this.this$0 = letterChatAdapter;
        this.val$letterChatInfo = letterChatInfo;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // A null or empty linkPath skips building the URL and navigating. The click is still
        // tracked.
        if (!TextUtils.isEmpty(this.val$letterChatInfo.linkPath)) {
            StringBuilder builder = new StringBuilder();
            builder.append(HostConfig.getBaseUrl());
            builder.append(this.val$letterChatInfo.linkPath);
            // The builder is passed in, so anything this helper writes sits between linkPath and
            // chatId in the final URL.
            KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
            // chatId is always the last part of the URL.
            String url = builder.append(this.this$0.chatId).toString();
            AppGlobals.commonInfo.launchH5ActivitySingleBack(this.this$0.context, url, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
