/*
 * Closes the player from the no-permission dialog: the cancel and confirm callbacks both call
 * finishWithResult, so either button ends the fragment the same way.
 */
package com.app.live.activity.classload;

import com.app.live.activity.dialog.NoPermissionDialog$OnDialogClick;

class LiveVideoPlayerFragment$26 implements NoPermissionDialog$OnDialogClick {
    final /* synthetic */ LiveVideoPlayerFragment this$0;

    public LiveVideoPlayerFragment$26(LiveVideoPlayerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCancleClick() {
        this.this$0.finishWithResult();
    }

    @Override
    public void OnConfirmClick() {
        this.this$0.finishWithResult();
    }
}
