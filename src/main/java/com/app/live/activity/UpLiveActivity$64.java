/*
 * Posted task that either shows `contentView` and starts `iconAnimView`'s animation, or stops the
 * animation and hides the view with `GONE`, which also removes it from layout.
 */
package com.app.live.activity;

import android.view.View;

class UpLiveActivity$64 implements Runnable {
    final boolean show;
    final UpLiveActivity activity;

    public UpLiveActivity$64(UpLiveActivity uplivingactivity, boolean z) {
        this.activity = uplivingactivity;
        this.show = z;
    }

    public void run() {
        // When showing, the view is made visible before the animation starts; when hiding, the
        // animation is stopped before the view goes away.
        if (this.show) {
            this.activity.contentView.setVisibility(View.VISIBLE);
            this.activity.iconAnimView.startAnim();
            return;
        }
        this.activity.iconAnimView.stopAnim();
        this.activity.contentView.setVisibility(View.GONE);
    }
}
