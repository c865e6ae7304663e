/*
 * Shows an AfterRechargeDialog only when it wins the shared exclusive-dialog lock, so it does not
 * overlap other dialogs that use the same lock. The lock is held from show until the dialog's
 * dismiss listener runs, which releases it and drops the dialog reference. Dismissing the manager
 * closes a live dialog, and that in turn triggers the release.
 */
package com.cmcm.user.ad.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.cmcm.user.ad.presenter.bo.EndAdBO;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

public class AfterRechargeDialogManager extends ExclusiveDialogBaseManager
        implements DialogInterface.OnDismissListener {

    public EndAdBO endAd;
    private AfterRechargeDialog dialog;
    private Context context;

    public AfterRechargeDialogManager(ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock, Context context, EndAdBO endAd) {
        super(dialogLock);
        this.context = context;
        this.endAd = endAd;
    }

    public final void show() {
        // With no lock the dialog is never shown; the outcome is logged either way.
        boolean result = lock == null ? false : lock.tryLock(this);
        KewlLiveLogger.log("AdDialogPresenter::AfterRechargeDialog", "result = " + result);
        if (result) {
            dialog = new AfterRechargeDialog(context, endAd);
            dialog.setOnDismissListener(this);
            dialog.show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (lock != null) {
            lock.unLock(this);
        }
        dialog = null;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
