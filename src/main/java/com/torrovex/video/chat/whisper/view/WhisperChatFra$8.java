/*
 * Back button: closes the chat page through closeChatPage, which reports the peer and first listed
 * message to the chat listener, then records the click for analytics.
 */
package com.torrovex.video.chat.whisper.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WhisperChatFra$8 implements View.OnClickListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$8(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        this.this$0.closeChatPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
