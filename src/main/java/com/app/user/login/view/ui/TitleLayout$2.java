/*
 * Right-button click handler bound to its owning TitleLayout. On each click it looks up the
 * owner's listener, calls onRightBtnClicked when one is set, and then reports the click to
 * analytics tracking.
 */
package com.app.user.login.view.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class TitleLayout$2 implements View.OnClickListener {
    final TitleLayout this$0;

    public TitleLayout$2(TitleLayout titleLayout) {
        this.this$0 = titleLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (this.this$0.titleClickListener != null) {
            this.this$0.titleClickListener.onRightBtnClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
