/*
 * Click handler for a message's content view. It acts only when the message's msgState is 0: it
 * sends a level-1 chat report tagged with the sender id, then hands the message to the adapter's
 * contentClickListener. Sensors auto-track records the click on every path, whatever the state and
 * whether a listener is set.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import crypto.PairDecryptor;

class LetterChatAdapter$42 implements View.OnClickListener {
    final LetterChatAdapter    this$0;
    final LetterChatInfo val$letterChatInfo;

    public LetterChatAdapter$42(LetterChatAdapter LetterChatAdapter, LetterChatInfo info) {
        this.this$0 = LetterChatAdapter;
        this.val$letterChatInfo = info;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Any other msgState skips both the report and the listener, so only the tracking call at
        // the end runs.
        if (this.val$letterChatInfo.msgState == 0) {
            String str = PairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String upE = PairDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The payload is built in order: a keyed text segment, then the sender id, then
            // appendKeyedTextReturn, whose result becomes the report's last argument.
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.val$letterChatInfo.senderId);
            ReportConstants.reportChatWithLevel(1, str, upE, KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("", ""), sb));
            // This early return still tracks the click, so a missing listener skips only the
            // forwarding step and not the analytics.
            if (this.this$0.contentClickListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            this.this$0.contentClickListener.onClick(this.val$letterChatInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
