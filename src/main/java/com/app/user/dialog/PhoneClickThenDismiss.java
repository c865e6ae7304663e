/*
 * Click listener that forwards the tap to the login listener's phone handler and only then closes
 * the dialog, ending with an analytics report of the click.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.user.login.model.LoginClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PhoneClickThenDismiss implements View.OnClickListener {

    private final LoginClickListener listener;
    private final Dialog dialog;

    public PhoneClickThenDismiss(LoginClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener may be null, in which case only the dismiss and tracking run; when present,
        // its phone handler runs while the dialog is still showing.
        if(listener != null){
            listener.onClickPhone();
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
