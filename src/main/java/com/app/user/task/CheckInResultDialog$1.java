/*
 * Click listener that closes the check-in result dialog only when its dismissing flag is set and a
 * dialog exists, then reports the click to analytics.
 */
package com.app.user.task;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 内部类
class CheckInResultDialog$1 implements View.OnClickListener {
    final CheckInResultDialog this$0;

    public CheckInResultDialog$1(CheckInResultDialog checkInResultDialog) {
        this.this$0 = checkInResultDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if(this.this$0.dismissing && this.this$0.dialog != null) {
            this.this$0.dialog.dismiss();
        }
        // The click is tracked whether or not the dialog closed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
