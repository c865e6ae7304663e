/*
 * Click handler for a chat item's content. It first sends a chat report at level 2 built from
 * decrypted strings and the item's targetId. It then passes the item to the adapter's
 * contentClickListener when one is set.
 */
package com.app.letter.view.chat;

import android.view.View;

import text.TextJoiner;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$16 implements View.OnClickListener {
    final /* synthetic */ LetterChatInfo val$letterChatInfo;
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$16(LetterChatAdapter letterChatAdapter, LetterChatInfo letterChatInfo) {
        this.this$0 = letterChatAdapter;
        this.val$letterChatInfo = letterChatInfo;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // first and second are each built by joining two values from StringDecryptor.
        String first = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String second = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        // The helper is given the empty builder, and the item's targetId is appended straight
        // after whatever it writes.
        KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
        StringBuilder withTarget = builder.append(this.val$letterChatInfo.targetId);
        // The last report argument is the string that appendAndGet returns after adding one more
        // fragment to the builder holding the targetId.
        ReportConstants.reportChatWithLevel(2, first, second, KeyedValueHelpers.appendAndGet("", "", StringDecryptor.decrypt("", ""), withTarget));
        // The report above is sent even when no listener is set. Only the delegation is skipped,
        // and the click is still tracked on this path.
        if (this.this$0.contentClickListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        this.this$0.contentClickListener.onClick(this.val$letterChatInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
