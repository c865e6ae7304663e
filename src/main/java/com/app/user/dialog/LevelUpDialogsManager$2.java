/*
 * Dismiss listener for the VIP level-up dialog: clears the controller's vipLevelUpDialog reference
 * once that dialog closes, so it is not held afterwards.
 */
package com.app.user.dialog;

import android.content.DialogInterface;

class LevelUpDialogsManager$2 implements DialogInterface.OnDismissListener {

    final LevelUpDialogController this$0;

    public LevelUpDialogsManager$2(LevelUpDialogController levelupdialogmanager) {
        super();
        this$0 = levelupdialogmanager;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface) {
        this$0.vipLevelUpDialog = null;
    }
}
