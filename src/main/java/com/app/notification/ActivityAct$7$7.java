/*
 * Main-thread Runnable that showShareMenu posts 300 ms later to show the share button, if the
 * activity has one.
 */
package com.app.notification;

import android.view.View;

class ActivityAct$7$7 implements Runnable {
    final /* synthetic */ ActivityAct$7 parent;

    public ActivityAct$7$7(ActivityAct$7 red) {
        this.parent = red;
    }

    @Override
    public void run() {
        if (this.parent.this$0.shareButton != null) {
            this.parent.this$0.shareButton.setVisibility(View.VISIBLE);
        }
    }
}
