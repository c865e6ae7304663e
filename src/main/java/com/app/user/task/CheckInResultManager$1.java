/*
 * Dismiss listener for the check-in result dialog. It first releases the manager's dialog lock,
 * then passes the event on to the manager's own dismiss listener.
 */
package com.app.user.task;

import android.content.DialogInterface;

class CheckInResultManager$1 implements DialogInterface.OnDismissListener {
    
    final CheckInResultManager manager;

    public CheckInResultManager$1(CheckInResultManager checkinresultmanager) {
        super();
        manager = checkinresultmanager;
    }

    public void onDismiss(DialogInterface dialog) {
        // Unlocking before forwarding lets the forwarded listener see the lock already released.
        // Each step is skipped when its field is null.
        if(manager.dialogLock != null)
            manager.dialogLock.unLock(manager);
        if(manager.dismissListener != null)
            manager.dismissListener.onDismiss(dialog);
    }
}
