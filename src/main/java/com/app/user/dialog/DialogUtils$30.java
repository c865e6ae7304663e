/*
 * Click listener that closes the stored dialog and logs the click. The dialog must be non-null
 * because dismiss is called without a guard.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$30 implements View.OnClickListener {
    final Dialog val$dialog;

    public DialogUtils$30(Dialog dialog) {
        super();
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.val$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
