/*
 * Click listener that closes a Showable and can forward the click to the owning
 * NewUpLiveDetailsDialog's callback, then dismiss that dialog as well. The click is tracked on
 * every path.
 */
package com.torrovex.video.chat.livedetails;

import android.view.View;

import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final NewUpLiveDetailsDialog dialog;
    public final Showable showable;
    public final boolean notifyCallBack;

    @Override
    public final void onClick(View v) {
        NewUpLiveDetailsDialog dialog = this.dialog;
        ((DialogCore) showable).dismiss();
        // If notifyCallBack is false or no callback is set, only the Showable closes and the outer
        // dialog stays open.
        if (notifyCallBack) {
            NewUpLiveDetailsDialog.UpLiveDetailsCallBack back = dialog.callBack;
            if (back != null) {
                back.onClick(v);
                // The outer dialog is dismissed only after its callback has handled the click.
                dialog.dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public DialogConfirmClickListener(NewUpLiveDetailsDialog newUpLiveDetailsDialog, Showable showable, boolean notifyCallBack) {
        this.dialog = newUpLiveDetailsDialog;
        this.showable = showable;
        this.notifyCallBack = notifyCallBack;
    }
}
