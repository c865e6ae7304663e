/*
 * Handles taps on the entry's background image. It hands the current first-recharge info to the
 * entry click listener when one is set. It then reports a gift event with the room and live ids
 * and a role value of 2 for a host or 1 otherwise. Last, it records the click with Sensors Data
 * auto-tracking.
 */
package com.torrovex.video.chat.view;

import android.view.View;

import com.torrovex.video.chat.gift_v2.GiftReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LuckyCardEntryView$1 implements View.OnClickListener {
    final LuckyCardEntryView this$0;

    public LuckyCardEntryView$1(LuckyCardEntryView this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (this.this$0.entryClickListener != null) {
            this.this$0.entryClickListener.onClickEntry(this.this$0.firstRechargeInfo);
        }
        GiftReporter.reportGiftSend(this.this$0.roomId, this.this$0.liveId, 20, 0, "", this.this$0.isHost ? 2 : 1, 2, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
