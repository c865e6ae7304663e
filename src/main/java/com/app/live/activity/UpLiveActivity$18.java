/*
 * Callback for the bonus task dialog. On dismiss it sets the activity's live flag back to true.
 * The more-action hook does nothing.
 */
package com.app.live.activity;

import android.content.DialogInterface;

import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;

class UpLiveActivity$18 implements BonusReceiveTaskDialog.IChestResultDialogInterface {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$18(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.this$0.setLiveFlag(true);
    }

    @Override
    public void onMoreAction() {
    }
}
