/*
 * Clickable text span for a chat item. It sends the same level-2 chat report shape used by the
 * content handler, built from decrypted strings and the item's targetId, and then opens the chat
 * call settings screen.
 */
package com.app.letter.view.chat;

import android.text.style.ClickableSpan;
import android.view.View;

import text.TextJoiner;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.report.ReportConstants;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$19 extends ClickableSpan {
    final /* synthetic */ LetterChatInfo val$letterChatInfo;
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$19(LetterChatAdapter letterChatAdapter, LetterChatInfo letterChatInfo) {
        this.this$0 = letterChatAdapter;
        this.val$letterChatInfo = letterChatInfo;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        String first = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String second = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        // The helper writes into the empty builder, and the item's targetId follows directly after
        // its output.
        KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
        StringBuilder withTarget = builder.append(this.val$letterChatInfo.targetId);
        // The final argument is the builder text plus one more fragment added by appendAndGet.
        ReportConstants.reportChatWithLevel(2, first, second, KeyedValueHelpers.appendAndGet("", "", StringDecryptor.decrypt("", ""), withTarget));
        // The settings screen opens unconditionally after the report. No listener check is
        // involved.
        ChatCallSettingActivity.launch(this.this$0.context);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
