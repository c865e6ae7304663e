package com.cmcm.user.dialog;

import android.view.View;

import com.app.livesdk.R$id;
import com.app.user.dialog.WatchAlertDialog;

/**
 * The mobile-data alert that the live-through popup shows before playing: its ok button plays the popup's video;
 * every button (ok, cancel, close) closes the alert.
 */
final class WatchAlertConfirmListener implements View.OnClickListener {
    final LiveThroughDialog throughDialog;
    final WatchAlertDialog alertDialog;

    WatchAlertConfirmListener(LiveThroughDialog throughDialog, WatchAlertDialog alertDialog) {
        this.throughDialog = throughDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        if (v != null && v.getId() == R$id.txt_ok) {
            throughDialog.playVideo();
        }
        alertDialog.dismiss();
    }
}
