package com.app.user.guide.message;

import android.content.DialogInterface;

/**
 * Dismiss listener for the guide dialog. It forwards the event to the manager's dismissListener
 * when one is set, then clears the manager's dialog field.
 */
class NewUserGuideDialogManager$1 implements DialogInterface.OnDismissListener {
    final NewUserGuideDialogManager this$0;

    public NewUserGuideDialogManager$1(NewUserGuideDialogManager newuserguidedialogmanager) {
        super();
        this.this$0 = newuserguidedialogmanager;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface) {
        if (this.this$0.dismissListener != null) {
            this.this$0.dismissListener.onDismiss(dialoginterface);
        }
        // Cleared after forwarding, so the forwarded listener still sees the manager's dialog
        // field set.
        this.this$0.dialog = null;
    }
}
