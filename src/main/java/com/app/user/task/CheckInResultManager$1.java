package com.app.user.task;

import android.content.DialogInterface;

class CheckInResultManager$1 implements DialogInterface.OnDismissListener {
    
    final CheckInResultManager manager;

    public CheckInResultManager$1(CheckInResultManager checkinresultmanager) {
        super();
        manager = checkinresultmanager;
    }

    public void onDismiss(DialogInterface dialog) {
        if(manager.exclusiveDialogLock != null)
            manager.exclusiveDialogLock.unLock(manager);
        if(manager.onDismissListener != null)
            manager.onDismissListener.onDismiss(dialog);
    }
}
