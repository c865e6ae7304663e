/*
 * Calls `show()` on the upload photo popup when it exists and is already showing, and dismisses
 * the upload exit dialog when it exists and is showing.
 */
package com.app.live.activity;

class UpLiveActivity$62 implements Runnable {
    final UpLiveActivity activity;

    public UpLiveActivity$62(UpLiveActivity uplivingactivity) {
        this.activity = uplivingactivity;
    }

    public void run() {
        if (this.activity.uploadPhotoPop != null && this.activity.uploadPhotoPop.isShowing()) {
            this.activity.uploadPhotoPop.show();
        }
        if (this.activity.uploadExitDialog != null && this.activity.uploadExitDialog.isShowing()) {
            this.activity.uploadExitDialog.dismiss();
        }
    }
}
