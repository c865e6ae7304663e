/*
 * Handler that shows level-up dialogs for a LevelUpDialogController. Message 1 shows a
 * LevelUpDialogNew for pendingLevel, first dismissing any level dialog already shown. Message 2
 * shows a VipLevelUpDialog for pendingMsg. Each message first checks the activity, and a missing
 * or finishing activity releases the controller instead. Each dialog gets a dismiss listener ($1
 * or $2) that clears the controller's reference to it.
 */
package com.app.user.dialog;

import android.os.Handler;
import android.os.Message;

class LevelUpDialogsManager$DialogHandler extends Handler {

    final LevelUpDialogController this$0;

    public LevelUpDialogsManager$DialogHandler(LevelUpDialogController levelupdialogmanager) {
        // The no-argument Handler constructor binds to the looper of the thread that creates this
        // handler.
        super();
        this$0 = levelupdialogmanager;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (this$0.activity == null || this$0.activity.isFinishing()) {
            this$0.release();
            return;
        }
        switch (message.what) {
            case 1:
                // Nothing is shown when pendingLevel is null or the controller has been released.
                if (this$0.pendingLevel != null && !this$0.released && this$0.activity != null && !this$0.activity.isFinishing()) {
                    if (this$0.levelUpDialog != null) {
                        this$0.levelUpDialog.dismiss();
                    }
                    LevelUpDialogNew dialog = new LevelUpDialogNew(this$0.activity);
                    dialog.levelInfo = this$0.pendingLevel;
                    this$0.levelUpDialog = dialog;
                    dialog.dismissListener = new LevelUpDialogsManager$1(this$0);
                    dialog.show();
                }
                break;
            case 2:
                if (this$0.pendingMsg != null && !this$0.released && this$0.activity != null && !this$0.activity.isFinishing()) {
                    VipLevelUpDialog dialog = new VipLevelUpDialog(this$0.activity);
                    dialog.context = this$0.activity;
                    dialog.updateContent = this$0.pendingMsg;
                    this$0.vipLevelUpDialog = dialog;
                    dialog.dismissListener = new LevelUpDialogsManager$2(this$0);
                    if (this$0.activity != null && !this$0.activity.isFinishing()) {
                        this$0.vipLevelUpDialog.show();
                    }
                }
                break;
        }
    }
}
