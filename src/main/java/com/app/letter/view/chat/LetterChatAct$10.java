/*
 * Click handler that opens a full-screen page for the chat partner. It runs only when the
 * partner's user info is loaded and a config switch is on. It then reports an action code, builds
 * a string ending in the partner's user id and passes it to ActivityAct. Every exit path still
 * reports the click to the auto-track helper.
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

class LetterChatAct$10 implements View.OnClickListener {
    final LetterChatAct chatAct;

    public LetterChatAct$10(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Without loaded user info there is no id to append, so the click is only tracked.
        if (chatAct.userInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // With the config switch off, nothing opens.
        if (!AppConfig.isCompressionOn()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ActionReporter.reportCode(2208);
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendKeyedTextA("", "", com.vk.sdk.api.model.b.m(sb, "", ""), sb);
        // The user id goes after the text the previous call wrote into sb, so the order of these
        // two calls sets where the id lands.
        StringBuilder withUserId = sb.append(chatAct.userInfo.userId);
        String built = KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("", ""), withUserId);
        ActivityAct.startWithFullScreen(chatAct, built, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
