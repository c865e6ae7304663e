/*
 * Handles taps on the chat header's close button by asking the chat listener to close all pages,
 * then records the click for analytics.
 */
package com.torrovex.video.chat.whisper.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WhisperChatFra$10 implements View.OnClickListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$10(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // chatListener is only set by the host, so while it is null the tap is only tracked.
        if (this.this$0.chatListener != null) {
            this.this$0.chatListener.closeAllPages();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
