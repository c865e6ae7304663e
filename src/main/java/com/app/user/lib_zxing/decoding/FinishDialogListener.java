/*
 * Closes the host activity when a dialog is cancelled or when any of its buttons is clicked.
 * Clicks are also passed on to the analytics auto-track helper, with the dialog and the button
 * index.
 */
package com.app.user.lib_zxing.decoding;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FinishDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Activity activity;
    
    public FinishDialogListener(FragmentActivity paramActivity) {
        this.activity = paramActivity;
    }
    
    @Override
    public final void onCancel(DialogInterface paramDialogInterface) {
        this.activity.finish();
    }
    
    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackDialog(paramDialogInterface, paramInt);
    }
}
