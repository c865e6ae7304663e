/*
 * Click handler for a dialog with two controls. The not_interest_tv view reports code 1 with a
 * null payload to the callback and closes the dialog, while cancel_tv only closes it. A click on
 * any other view changes nothing and is only tracked.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R$id;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$33 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$33(ResultCallback resultCallback, Dialog dialog) {
        this.val$callback = resultCallback;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R$id.not_interest_tv) {
            this.val$callback.onResult(1, null);
            this.val$dialog.dismiss();
        } else if (view.getId() == R$id.cancel_tv) {
            this.val$dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
