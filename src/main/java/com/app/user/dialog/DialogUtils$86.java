/*
 * On a tap, closes the forgotten password menu and asks an optional login listener to start the
 * phone reset; analytics records every tap.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.user.login.model.LoginClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The forgotten password menu's phone row: closes the menu and opens the phone reset. */
class DialogUtils$86 implements View.OnClickListener {
    final LoginClickListener listener;
    final Dialog dialog;

    public DialogUtils$86(LoginClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The menu is dismissed before the listener runs, so the phone reset opens over a closing
        // menu.
        this.dialog.dismiss();
        // With no listener the row only closes the menu.
        if (this.listener != null) {
            this.listener.onClickPhone();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
