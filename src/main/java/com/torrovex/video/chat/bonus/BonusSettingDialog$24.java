/*
 * Callback for the bonus gift list query that forwards the result code and payload to uiHandler,
 * where they are applied.
 */
package com.torrovex.video.chat.bonus;

import com.app.common.common.ResultCallback;

class BonusSettingDialog$24 implements ResultCallback {
    final /* synthetic */ BonusSettingDialog this$0;

    public BonusSettingDialog$24(BonusSettingDialog bonusSettingDialog) {
        this.this$0 = bonusSettingDialog;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.this$0.uiHandler.post(new BonusSettingDialog$24$1(this, i, obj));
    }
}
