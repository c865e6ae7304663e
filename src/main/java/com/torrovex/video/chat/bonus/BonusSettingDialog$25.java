/*
 * Runnable that calls the dialog's hideWithAnimation on a captured view, so the hide can be queued
 * to run later instead of immediately.
 */
package com.torrovex.video.chat.bonus;

import android.view.View;

class BonusSettingDialog$25 implements Runnable {
    final /* synthetic */ BonusSettingDialog this$0;
    final /* synthetic */ View val$animView;

    public BonusSettingDialog$25(BonusSettingDialog bonusSettingDialog, View view) {
        this.this$0 = bonusSettingDialog;
        this.val$animView = view;
    }

    @Override
    public void run() {
        this.this$0.hideWithAnimation(this.val$animView);
    }
}
