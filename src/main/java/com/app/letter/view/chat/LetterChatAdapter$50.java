/*
 * Click handler that acts only when AppConfig.isCompressionOn() is true. It then reports action
 * code 2207 and opens a full-screen page whose URL is assembled from keyed text and the adapter
 * user's id.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$50 implements View.OnClickListener {
    final LetterChatAdapter this$0;

    public LetterChatAdapter$50(LetterChatAdapter LetterChatAdapter) {
        this.this$0 = LetterChatAdapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With the flag off, the click is only tracked.
        if (AppConfig.isCompressionOn()) {
            ActionReporter.reportCode(2207);
            StringBuilder sb = new StringBuilder();
            // The URL is assembled in sb: a keyed segment, then the user id, then
            // appendKeyedTextReturn, whose result is opened with false as the last argument.
            KeyedValueHelpers.appendKeyedTextA("", "", com.vk.sdk.api.model.b.m(sb, "", ""), sb);
            sb.append(this.this$0.userInfo.userId);
            ActivityAct.startWithFullScreen(v.getContext(), KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("", ""), sb), false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
