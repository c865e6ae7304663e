/*
 * Handles the confirm click of NoPermissionDialog. It posts an LMUpdateEvent on the default
 * EventBus, dismisses the dialog, then calls the listener's OnConfirmClick if one is set, and
 * records the click. The event goes out whether or not a listener is set.
 */
package com.app.live.activity.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

class NoPermissionDialog$2 implements android.view.View.OnClickListener
{

    public NoPermissionDialog$2(NoPermissionDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {
        // Posted before dismissal, so subscribers get it even when clickListener is null.
        EventBus.getDefault().post(new NoPermissionDialog$LMUpdateEvent());
        dialog.dismiss();
        NoPermissionDialog$OnDialogClick clickListener = dialog.clickListener;
        if(clickListener != null)
        {
            clickListener.OnConfirmClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    final NoPermissionDialog dialog;
}
