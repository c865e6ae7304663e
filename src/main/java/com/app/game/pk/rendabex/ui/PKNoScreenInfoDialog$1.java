/*
 * Handles a tap on the end-PK control by asking the user to confirm in a cancelable alert with yes
 * and no buttons. Yes goes to PKNoScreenInfoDialog$3, which reports onCloseNoScreen to the
 * helper's callback, while no only records the press. The alert is kept in the helper's
 * alertDialog field, which PKNoScreenInfoDialog$5 and $6 clear when it is dismissed or cancelled.
 */
package com.app.game.pk.rendabex.ui;

import android.view.View;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$string;
import com.app.security.util.AlertDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PKNoScreenInfoDialog$1 implements View.OnClickListener {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$1(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A new alert is built only when none is on screen, so repeated taps do not stack dialogs.
        if (this$0.alertDialog == null || !this$0.alertDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0.context, ConstantStrings.alertDialogStyle);

            builder.setMessage(ResourceManager.getInstance().getString(R$string.pk_end_surrend));
            builder.setPositiveButton(R$string.yes, new PKNoScreenInfoDialog$3(this$0));
            builder.setNegativeButton(R$string.no, new PKNoScreenInfoDialog$4(this$0));
            builder.setCancelable(true);
            this$0.alertDialog = builder.build();
            this$0.alertDialog.dismissListener = new PKNoScreenInfoDialog$5(this$0);
            this$0.alertDialog.cancelListener = new PKNoScreenInfoDialog$6(this$0);
            this$0.alertDialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
