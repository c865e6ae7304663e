package com.app.user.dialog;

import android.app.Activity;

import com.app.immsg.msg.VipLevelUpdateContentMsg;
import com.torrovex.video.chat.activity.LevelInfo;

/**
 * Shows the level-up dialogs of a screen one at a time: a VIP level-up message is kept and its
 * dialog shown from the main thread while the screen is alive (DialogHandler, message 2). The
 * dialogs clear their slot when dismissed; release drops everything once the screen goes away.
 */
public class LevelUpDialogController {
    public Activity activity;
    public LevelUpDialogNew levelUpDialog;
    public VipLevelUpDialog vipLevelUpDialog;
    public VipLevelUpdateContentMsg pendingMsg;
    public LevelInfo pendingLevel;
    public boolean released;
    public final LevelUpDialogsManager$DialogHandler handler = new LevelUpDialogsManager$DialogHandler(this);

    public LevelUpDialogController(Activity activity) {
        this.activity = activity;
    }

    public void showLevelUp(VipLevelUpdateContentMsg msg) {
        if (released || msg == null) {
            return;
        }
        pendingMsg = msg;
        handler.sendEmptyMessage(2);
    }

    /** A level-up message: its dialog is shown from the main thread (DialogHandler, message 1). */
    public void show(LevelInfo info) {
        if (released || info == null) {
            return;
        }
        pendingLevel = info;
        handler.sendEmptyMessage(1);
    }

    public void dismissDialogs() {
        if (levelUpDialog != null) {
            levelUpDialog.dismiss();
            levelUpDialog = null;
        }
        if (vipLevelUpDialog != null) {
            vipLevelUpDialog.dismiss();
            vipLevelUpDialog = null;
        }
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        dismissDialogs();
        pendingMsg = null;
        pendingLevel = null;
        activity = null;
    }
}
