/*
 * Handles taps on the confirm row shown after a successful test: it hides the keyboard, passes the
 * tapped view to the listener given to the dialog's constructor if there is one, then dismisses
 * the dialog.
 */
package com.live.lmaimode.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AICustomStyleTestDialog$2 implements View.OnClickListener {

    final com.live.lmaimode.dialog.AICustomStyleTestDialog this$0;

    public AICustomStyleTestDialog$2(AICustomStyleTestDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AICustomStyleTestDialog.hideKeyboard(this.this$0);
        if (this.this$0.confirmListener != null) {
            this.this$0.confirmListener.onClick(v);
        }
        this.this$0.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
