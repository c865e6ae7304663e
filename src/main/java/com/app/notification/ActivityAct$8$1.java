/*
 * Main-thread Runnable that runs when a new page starts loading. It drops the cached share JSON
 * and hides the share button if it is visible, so showShareMenu has to offer it again.
 */
package com.app.notification;

import android.view.View;

class ActivityAct$8$1 implements Runnable {
    final /* synthetic */ ActivityAct$8 parent;

    public ActivityAct$8$1(ActivityAct$8 red) {
        this.parent = red;
    }

    @Override
    public void run() {
        this.parent.this$0.cachedData = null;
        if (this.parent.this$0.shareButton != null && this.parent.this$0.shareButton.getVisibility() == View.VISIBLE) {
            this.parent.this$0.shareButton.setVisibility(View.INVISIBLE);
        }
    }
}
