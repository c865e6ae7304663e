/*
 * Click listener that opens the feedback page, passing the context and 1, when its context is an
 * Activity that ManagedDialog accepts as valid, then closes the dialog and records the click.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.AppGlobals;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FeedbackThenDismiss implements View.OnClickListener{

    private final Context context;
    private final Dialog dialog;

    public FeedbackThenDismiss(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A context that is not an Activity, or an Activity the validity check rejects, skips the
        // page jump, but the dialog is still dismissed and the click still tracked.
        if(context instanceof Activity){
            if(ManagedDialog.isActivityValid((Activity) context)){
                AppGlobals.commonInfo.jumpToFeedbackPage(this.context, 1);
            }
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
