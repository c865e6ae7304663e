/*
 * Handles the cancel click of NoPermissionDialog: it tells the dialog's clickListener, if any,
 * through onCancleClick, then dismisses the dialog and records the click. The listener is read
 * from the dialog at click time, so it can be set after this handler is created.
 */
package com.app.live.activity.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NoPermissionDialog$1 implements View.OnClickListener
{

    public NoPermissionDialog$1(NoPermissionDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {
        NoPermissionDialog$OnDialogClick clickListener = dialog.clickListener;
        if(clickListener != null)
        {
            clickListener.onCancleClick();
        }
        // The listener runs before dismissal, unlike the confirm handler, which dismisses first.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    final NoPermissionDialog dialog;
}
