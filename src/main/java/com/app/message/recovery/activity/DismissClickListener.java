/*
 * Closes the dialog when its close icon is tapped, calling no button listener, then records the
 * tap for analytics.
 */
package com.app.message.recovery.activity;

import android.view.View;

import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final LMDialogProxy dialogProxy;

    public DismissClickListener(LMDialogProxy dialogProxy, int kind) {
        this.kind = kind;
        this.dialogProxy = dialogProxy;
    }

    @Override
    public final void onClick(View v) {
        LMDialogProxy proxy = this.dialogProxy;
        // Dismissal runs first, so tracking happens after the dialog closes.
        proxy.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
