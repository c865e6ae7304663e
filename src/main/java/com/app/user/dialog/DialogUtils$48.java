package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$48 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$48(ResultCallback resultCallback, Dialog dialog) {
        this.val$callback = resultCallback;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Reports FAMALE, spelled as it is in AccountManager$GENDER_DEFINE, with code 1, then
        // closes the dialog.
        this.val$callback.onResult(1, AccountManager$GENDER_DEFINE.FAMALE);
        this.val$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
