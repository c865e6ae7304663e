/*
 * Forwards AICustomReplyFragment events to the enclosing dialog. A recharge request goes to the
 * dialog's mode callback when one is set. A save dismisses the dialog and then passes the config
 * on.
 */
package com.live.lmaimode.dialog;

import info.ConfigInfo;

import com.live.lmaimode.view.AICustomReplyFragment;

class AICustomReplyStyleDialog$1 implements AICustomReplyFragment.OnToFragmentListener {
    final AICustomReplyStyleDialog this$0;

    public AICustomReplyStyleDialog$1(AICustomReplyStyleDialog this$0) {
        this.this$0 = this$0;
    }

    @Override // com.live.lmaimode.view.AICustomReplyFragment.OnToFragmentListener
    public void onRecharge() {
        if (this.this$0.modeCallBack != null) {
            this.this$0.modeCallBack.aiBuyGold();
        }
    }

    @Override // com.live.lmaimode.view.AICustomReplyFragment.OnToFragmentListener
    public void onSaveSuccess(ConfigInfo config) {
        // The dialog is dismissed even when the config is null or no save callback is set.
        this.this$0.dismiss();
        if (this.this$0.toEndDialogCallBack != null && config != null) {
            this.this$0.toEndDialogCallBack.onSaveSuccess(config);
        }
    }
}
