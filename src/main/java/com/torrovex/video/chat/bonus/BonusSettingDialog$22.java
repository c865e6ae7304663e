/*
 * Receives the bonus record query result and posts its handling to uiHandler, so the list and
 * views change on that handler's thread.
 */
package com.torrovex.video.chat.bonus;

import com.app.common.common.ResultCallback;

class BonusSettingDialog$22 implements ResultCallback {
    final /* synthetic */ BonusSettingDialog this$0;

    public BonusSettingDialog$22(BonusSettingDialog bonusSettingDialog) {
        this.this$0 = bonusSettingDialog;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.this$0.uiHandler.post(new BonusSettingDialog$22$1(this, i, obj));
    }
}
