/*
 * Runnable that refreshes the activity's chat fragment, and does nothing when the fragment is
 * absent or not visible.
 */
package com.app.live.activity;

class UpLiveActivity$46 implements Runnable {
    final UpLiveActivity activity;

    public UpLiveActivity$46(UpLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.chatFragment != null && this.activity.chatFragment.isVisible()) {
            this.activity.chatFragment.refresh();
        }
    }
}
