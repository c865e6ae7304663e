/*
 * Sets the activity's dialogProxy to null when the task exit dialog is dismissed, so the activity
 * no longer refers to a dialog that is gone.
 */
package com.app.live.activity;

import android.content.DialogInterface;

class UpLiveActivity$33
        implements android.content.DialogInterface.OnDismissListener
{

    @Override
    public void onDismiss(DialogInterface dialoginterface)
    {
        upLiveActivity.dialogProxy = null;
    }

    public UpLiveActivity$33(UpLiveActivity upLiveActivity) {
        this.upLiveActivity = upLiveActivity;
    }

    final UpLiveActivity upLiveActivity;
}
