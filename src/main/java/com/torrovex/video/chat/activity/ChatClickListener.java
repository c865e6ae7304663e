package com.torrovex.video.chat.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Clicks on the room's dialogs, by kind: 0 is the confirm of the gift set reward dialog
 * (ChatFraBaseActionTask), which opens the room's gift panel where the won set is sent.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final ChatFraBase chatFra;
    public final int kind;

    public ChatClickListener(ChatFraBase chatFra, int kind) {
        this.chatFra = chatFra;
        this.kind = kind;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        if (this.kind == 0 && this.chatFra.isActivityAlive()) {
            this.chatFra.showGiftPanel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
