/*
 * Handles the answer to a host-task status request made when the host leaves. With a successful
 * request and an enabled task, it shows the task exit dialog; otherwise it shows the activity's
 * regular exit dialog from the given builder. The destroyed check runs both before posting and
 * inside the posted block, because the activity can be destroyed before the handler gets to it.
 */
package com.app.live.activity;

import com.app.common.sp.MmkvPreferences;
import com.app.live.activity.dialog.AnchorTaskExitDialog;
import com.app.live.activity.dialog.DateUtil;
import com.app.security.util.AlertDialog;

import app.callback2.PairConsumer;
import app.request2.StatusResult;

class UpLiveActivity$31 implements PairConsumer<Boolean, StatusResult>
{

    public UpLiveActivity$31(UpLiveActivity upLiveActivity, boolean flag, AlertDialog.Builder builder) {
        this.upLiveActivity = upLiveActivity
        ;
        isNewHostGuiding = flag;
        this.builder = builder;
    }

    @Override
    public void accept(Boolean requestOk, StatusResult statusresult)
    {
        if(upLiveActivity.isDestroyed())
            return;
        upLiveActivity.handler.post(() -> {
            if(upLiveActivity.isDestroyed())
                return;
            // A failed request, a missing result or a disabled task all lead to the fallback
            // dialog.
            if(requestOk && statusresult != null && statusresult.enabled)
            {
                UpLiveActivity$32 clickListener = new UpLiveActivity$32(upLiveActivity, isNewHostGuiding);
                AnchorTaskExitDialog dialog = new AnchorTaskExitDialog(upLiveActivity);
                dialog.taskInfo = statusresult;
                dialog.clickListener = clickListener;
                dialog.showDialog();
                // store the current date under the dialog's preference key
                String date = DateUtil.formatNow();
                MmkvPreferences.getInstance().putString(DateUtil.DATE_PATTERN, date);
                // The activity holds this dialog in dialogProxy until the dismiss listener set
                // next clears it.
                upLiveActivity.dialogProxy = dialog;
                dialog.dismissListener = new UpLiveActivity$33(upLiveActivity);
            }
            else
            {
                upLiveActivity.showExitDialog(builder, isNewHostGuiding);
            }
        });
    }

    final UpLiveActivity upLiveActivity;
    final boolean isNewHostGuiding;
    final AlertDialog.Builder builder;
}
