/*
 * Click listener holding a result callback, a login entry type and a dialog. When a callback was
 * supplied, it dismisses the dialog. Every click is then reported to analytics.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.user.login.presenter.ILoginRunner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$10 implements View.OnClickListener {
    final ResultCallback val$callback;
    final ILoginRunner.LOGIN_TYPE val$entryType;
    final Dialog val$dialog;

    public DialogUtils$10(ResultCallback callback, ILoginRunner.LOGIN_TYPE entryType, Dialog dialog) {
        super();
        this.val$callback = callback;
        this.val$entryType = entryType;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if(this.val$callback != null) {
            // The entry type's value is read here, so entryType must be non-null whenever a
            // callback is given; otherwise the click throws before the dialog is dismissed or
            // tracked.
            int value = this.val$entryType.value;
            this.val$dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
