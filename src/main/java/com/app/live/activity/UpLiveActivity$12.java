/*
 * Listens to the upload exit dialog. An upload click starts uploadCover. A close click dismisses
 * the dialog if the activity still holds it, and finishes the flow only when the type is 1.
 */
package com.app.live.activity;

import com.app.live.activity.dialog.LiveUploadExitDialog;

class UpLiveActivity$12 implements LiveUploadExitDialog.UpLoadCoverClickListner {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$12(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCloseClick(int type) {
        if (this.this$0.uploadExitDialog != null) {
            this.this$0.uploadExitDialog.dismiss();
        }
        // Any other close type only dismisses the dialog and leaves the activity running.
        if (type == 1) {
            this.this$0.finishFlow();
        }
    }

    @Override
    public void upLoadCoverClick() {
        this.this$0.uploadCover();
    }
}
