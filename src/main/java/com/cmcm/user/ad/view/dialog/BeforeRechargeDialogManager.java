/*
 * Shows a BeforeRechargeDialog for one video id only when it wins the shared exclusive-dialog
 * lock. It releases the lock when the dialog is dismissed. Unlike the after-recharge manager, it
 * logs nothing.
 */
package com.cmcm.user.ad.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.torrovex.video.chat.util.ExclusiveDialogBaseManager;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

public class BeforeRechargeDialogManager extends ExclusiveDialogBaseManager
        implements DialogInterface.OnDismissListener {

    private String videoId;
    private BeforeRechargeDialog dialog;
    private Context context;

    /**
     * Nothing in this class changes it, so every dialog this manager creates uses the source 2
     * tracking path.
     */
    private int source = 2;

    public BeforeRechargeDialogManager(ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock, Context context, String videoId) {
        super(dialogLock);
        this.context = context;
        this.videoId = videoId;
    }

    public final void show() {
        boolean result = lock == null ? false : lock.tryLock(this);
        if (result) {
            dialog = new BeforeRechargeDialog(context,
                    videoId, source);
            dialog.setOnDismissListener(this);
            dialog.show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (lock != null) {
            lock.unLock(this);
        }
        this.dialog = null;
    }

    @Override
    public final void dismiss() {
        // Closing a live dialog fires onDismiss, which unlocks and clears the reference.
        super.dismiss();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
