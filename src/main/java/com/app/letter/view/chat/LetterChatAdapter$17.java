/*
 * Click handler for a chat item that passes the item to the adapter's contentClickListener. After
 * that it sends a tracer report with three parameters built from decrypted strings.
 */
package com.app.letter.view.chat;

import android.view.View;

import text.TextJoiner;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$17 implements View.OnClickListener {
    final /* synthetic */ LetterChatInfo val$letterChatInfo;
    final /* synthetic */ LetterChatAdapter this$0;

    public LetterChatAdapter$17(LetterChatAdapter letterChatAdapter, LetterChatInfo letterChatInfo) {
        this.this$0 = letterChatAdapter;
        this.val$letterChatInfo = letterChatInfo;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // Unlike the other content handlers, this check comes first. With no listener, neither the
        // delegation nor the tracer report happens, and only the click is tracked.
        if (this.this$0.contentClickListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        this.this$0.contentClickListener.onClick(this.val$letterChatInfo);
        // The tracer comes from BeanHelper.parseBean and is filled after the listener has already
        // run.
        DualTracerImpl tracer = BeanHelper.parseBean("", "", StringDecryptor.decrypt("", ""));
        // Each key and each value is two decrypted values joined by TextJoiner.
        tracer.addParam(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.addParam(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.addParam(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // report sends the three parameters added above.
        tracer.report();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
