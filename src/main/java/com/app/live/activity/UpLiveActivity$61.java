/*
 * Dismisses the upload photo popup and the upload exit dialog when each exists and is showing.
 */
package com.app.live.activity;

class UpLiveActivity$61 implements Runnable {
    final UpLiveActivity activity;

    public UpLiveActivity$61(UpLiveActivity uplivingactivity) {
        this.activity = uplivingactivity;
    }

    public void run() {
        if (this.activity.uploadPhotoPop != null && this.activity.uploadPhotoPop.isShowing()) {
            this.activity.uploadPhotoPop.dismiss();
            // The chat UI is refreshed only when the photo popup was really showing and got
            // dismissed.
            if (this.activity.chatFragment != null) {
                this.activity.chatFragment.refreshLiveUi();
            }
        }
        if (this.activity.uploadExitDialog != null && this.activity.uploadExitDialog.isShowing()) {
            this.activity.uploadExitDialog.dismiss();
        }
    }
}
