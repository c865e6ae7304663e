/*
 * Delivers dialog lifecycle callbacks on the main thread: each message code from 1001 to 1005
 * selects one listener field of the DialogCore, which is called only when set. The dialog is held
 * weakly, so a queued message does not keep it alive, and messages that arrive after it is
 * collected are dropped.
 */
package com.lorbenix.lmdialogcomponent;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class BaseDialog$ListenerHandler extends Handler {
    private final WeakReference<DialogCore> mDialog;

    public BaseDialog$ListenerHandler(DialogCore dialog) {
        // Bound to the main looper, so callbacks run on the UI thread whichever thread sends the
        // message.
        super(Looper.getMainLooper());
        this.mDialog = new WeakReference<>(dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        DialogCore dialog = this.mDialog.get();
        if (dialog != null) {
            switch (msg.what) {
                case 1001:
                    if (dialog.showListener != null) {
                        dialog.showListener.onShow(dialog);
                        return;
                    }
                    return;
                case 1002:
                    if (dialog.dismissListener != null) {
                        dialog.dismissListener.onDismiss(dialog);
                        return;
                    }
                    return;
                case 1003:
                    if (dialog.cancelListener != null) {
                        dialog.cancelListener.onCancel(dialog);
                        return;
                    }
                    return;
                case 1004:
                    if (dialog.terminalListener != null) {
                        dialog.terminalListener.onTerminal(dialog);
                        return;
                    }
                    return;
                case 1005:
                    if (dialog.closeListener != null) {
                        dialog.closeListener.onClose(dialog);
                    }
                    // Runs for code 1005 even without a close listener, passing arg1 through so
                    // the manager hears of the dismissal either way.
                    LMDialogManager$Holder.MANAGER.notifyDismiss(dialog, msg.arg1);
                    return;
                default:
                    return;
            }
        }
    }
}
