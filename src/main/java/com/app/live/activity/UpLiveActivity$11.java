/*
 * Forwards the cover-upload click from the photo popup to the activity's uploadCover, using the
 * activity passed in at construction.
 */
package com.app.live.activity;

import com.app.live.activity.dialog.LiveUploadPhotoPop;

class UpLiveActivity$11 implements LiveUploadPhotoPop.UpLoadCoverClickListner {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$11(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void upLoadCoverClick() {
        this.this$0.uploadCover();
    }
}
