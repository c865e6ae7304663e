package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R$id;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$49 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$49(ResultCallback resultCallback, Dialog dialog) {
        this.val$callback = resultCallback;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Example: tapping gender_select_male calls onResult(1, MALE) and then dismisses. A view
        // with an id that is not listed here leaves the dialog open, and its click is still
        // tracked.
        if (view.getId() == R$id.gender_select_female) {
            this.val$callback.onResult(1, AccountManager$GENDER_DEFINE.FAMALE);
            this.val$dialog.dismiss();
        } else if (view.getId() == R$id.gender_select_male) {
            this.val$callback.onResult(1, AccountManager$GENDER_DEFINE.MALE);
            this.val$dialog.dismiss();
        } else if (view.getId() == R$id.gender_select_secret) {
            this.val$callback.onResult(1, AccountManager$GENDER_DEFINE.SECRET);
            this.val$dialog.dismiss();
        } else if (view.getId() == R$id.gender_select_dismiss) {
            this.val$dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
