/*
 * When the dialog held in mServerErrorDialog is dismissed, it clears that field and finishes the
 * activity, so dismissing this dialog always ends the screen.
 */
package com.app.live.activity;

import android.content.DialogInterface;

class UpLiveActivity$37
        implements android.content.DialogInterface.OnDismissListener
{

    public UpLiveActivity$37(UpLiveActivity upLiveActivity) {
        this.upLiveActivity = upLiveActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface)
    {
        upLiveActivity.mServerErrorDialog = null;
        upLiveActivity.finish();
    }

    final UpLiveActivity upLiveActivity;
}
