/*
 * Close only dismisses the login failure tips; no callback is held, so the tap reaches nobody
 * else.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The login failure tips' close button: closes the dialog. */
class DialogUtils$89 implements View.OnClickListener {
    final Dialog dialog;

    public DialogUtils$89(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.dialog.dismiss();
        // The analytics click record runs after the dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
