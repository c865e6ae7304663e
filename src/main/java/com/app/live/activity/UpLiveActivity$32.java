/*
 * Button listener for the task exit dialog. Continue forwards to reportDialogClose and end
 * forwards to reportDialogDismiss, both with the activity and the new-host guiding flag given at
 * construction.
 */
package com.app.live.activity;

import com.app.live.activity.dialog.AnchorTaskExitDialog;

class UpLiveActivity$32
        implements AnchorTaskExitDialog.OnUpTaskExitDialogClickListener
{

    public UpLiveActivity$32(UpLiveActivity upLiveActivity, boolean flag) {
        this.upLiveActivity = upLiveActivity
        ;
        isNewHostGuiding = flag;
    }

    @Override
    public void onContinueClick()
    {
        UpLiveActivity.reportDialogClose(upLiveActivity, isNewHostGuiding);
    }

    @Override
    public void onEndClick()
    {
        UpLiveActivity.reportDialogDismiss(upLiveActivity, isNewHostGuiding);
    }

    final UpLiveActivity upLiveActivity;
    final boolean isNewHostGuiding;
}
