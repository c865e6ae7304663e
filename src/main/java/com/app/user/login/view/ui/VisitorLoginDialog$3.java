/*
 * Login-button handler for the visitor dialog. A click while a login is running is only tracked.
 * With no network it shows an unstable-network toast. Otherwise it hides the keyboard, reports a
 * login value, shows progress, marks the login as running, makes the dialog non-cancelable, and
 * passes the entered text to the callback. Nothing in this class resets the running flag or
 * cancelability.
 */
package com.app.user.login.view.ui;

import android.view.View;

import com.app.BloodEyeApplication;
import com.app.live.StringDecryptor;
import com.app.live.login.util.LoginUtil;
import com.app.user.NetworkToast;
import com.app.util.base.DeviceUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VisitorLoginDialog$3 implements View.OnClickListener {
    final VisitorLoginDialog this$0;

    public VisitorLoginDialog$3(VisitorLoginDialog visitorLoginDialog) {
        this.this$0 = visitorLoginDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (this.this$0.loginInProgress) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else if (DeviceUtils.isNetworkConnected(BloodEyeApplication.instance)) {
            this.this$0.hideKeyboard();
            LoginUtil.reportLoginValue(20, 6);
            this.this$0.progressView.setVisibility(View.VISIBLE);
            // The flag is set before the callback runs, so repeat taps here or on the dismiss
            // handler are ignored while the request is pending.
            this.this$0.loginInProgress = true;
            // The dialog stays non-cancelable for the rest of the login.
            this.this$0.dialog.setCancelable(false);
            if (this.this$0.callback != null) {
                // The callback receives the field's current text as a plain String.
                this.this$0.callback.onLogin(this.this$0.passwordEdit.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            NetworkToast.showNetworkUnstable(StringDecryptor.decrypt("", ""));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
