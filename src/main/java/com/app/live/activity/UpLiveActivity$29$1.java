/*
 * Marks beaming as enabled on the host activity. If the activity is alive and its prepare fragment
 * is alive and in special mode, it also reveals the fragment's avatar view.
 */
package com.app.live.activity;

import android.view.View;

import com.app.live.activity.fragment.UpLivePrepareFragment;

class UpLiveActivity$29$1 implements Runnable {
    final /* synthetic */ UpLiveActivity$29 this$1;

    public UpLiveActivity$29$1(UpLiveActivity$29 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        UpLiveActivity activity = this.this$1.upLiveActivity;
        // The flag is set before the liveness check, so it changes even when the activity is no
        // longer alive.
        activity.beamEnabled = true;
        if (activity.isActivityAlive()) {
            UpLivePrepareFragment prepareFragment = this.this$1.upLiveActivity.prepareFragment;
            if (prepareFragment != null && prepareFragment.isActivityAlive() && prepareFragment.isSpecialMode()) {
                View avatarView = prepareFragment.avatarView;
                if (avatarView != null) {
                    avatarView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
