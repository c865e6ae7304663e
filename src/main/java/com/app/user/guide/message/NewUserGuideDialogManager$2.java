package com.app.user.guide.message;

import android.content.DialogInterface;

/**
 * Cancel listener that only clears the manager's dialog field. Unlike the dismiss listener, it
 * does not call the manager's dismissListener.
 */
class NewUserGuideDialogManager$2 implements DialogInterface.OnCancelListener {
    final NewUserGuideDialogManager this$0;

    public NewUserGuideDialogManager$2(NewUserGuideDialogManager newuserguidedialogmanager) {
        super();
        this.this$0 = newuserguidedialogmanager;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        this.this$0.dialog = null;
    }
}
