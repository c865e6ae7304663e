/*
 * Click listener for the upgrade banner that forwards a tap to the callback's "more" action and
 * reports it for analytics.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.view.View;

import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UpgradeBannerSegment$1 implements View.OnClickListener {
    final UpgradeBannerSegment this$0;
    final BannerCallback val$callback;

    public UpgradeBannerSegment$1(UpgradeBannerSegment this$0, BannerCallback callback) {
        this.this$0 = this$0;
        this.val$callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The callback may be null; in that case only the report below happens.
        if (this.val$callback != null) {
            this.val$callback.clickGiftMore();
        }
        // Reporting comes after the callback and runs even with no callback.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
