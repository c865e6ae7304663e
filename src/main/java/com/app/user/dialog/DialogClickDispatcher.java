/*
 * Routes a click to one of several targets held as a plain Object, with the type deciding how the
 * target is cast and what is called on it. The target's class must match its type, because a
 * mismatch throws ClassCastException at click time.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DialogClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 ->{
                DialogSdkUtil$ChangeNineBeamModeDialogCallBack callBack=(DialogSdkUtil$ChangeNineBeamModeDialogCallBack)target;
                // Only this branch tolerates a null target.
                if(callBack!=null) {
                    callBack.onClickOK();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            case 1-> {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            case 2 -> {
                NVIPSpeedExpContentDialog dialogSpeedVip = (NVIPSpeedExpContentDialog) target;
                dialogSpeedVip.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            // Any other type hands the click to SendDynamicDialog.onClick; no click tracking call
            // is made in this branch.
            default -> {
                SendDynamicDialog dialog = (SendDynamicDialog) target;
                dialog.onClick(view);
            }
        }
    }
}
