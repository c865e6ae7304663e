/*
 * Dismiss listener that clears the manager's dialogManager, so the next show in
 * NewUserGuideManager$2 builds a fresh NewUserGuideDialogManager.
 */
package com.app.user.guide;

import android.content.DialogInterface;

class NewUserGuideManager$2$2 implements DialogInterface.OnDismissListener {
    final NewUserGuideManager$2 outer;

    @Override
    public void onDismiss(DialogInterface dialog) {
        outer.manager.dialogManager = null;
    }

    public NewUserGuideManager$2$2(NewUserGuideManager$2 this$1) {
        outer = this$1;
    }
}
