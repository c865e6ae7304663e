/*
 * Click listener for each reward row's claim button. It forwards the click to the adapter's
 * itemClickListener when one is set, and always reports it through SensorsDataAutoTrackHelper. The
 * button carries its ItemInfo as the view tag.
 */
package com.app.market.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AnchorRewardAdapter$1 implements View.OnClickListener {
    final AnchorRewardAdapter this$0;

    public AnchorRewardAdapter$1(AnchorRewardAdapter anchorRewardAdapter) {
        this.this$0 = anchorRewardAdapter;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        View.OnClickListener onClickListener = this.this$0.itemClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
