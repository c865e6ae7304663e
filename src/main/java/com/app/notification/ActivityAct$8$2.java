/*
 * Main-thread Runnable that shows the close button after a page finishes with back history, or
 * keeps it invisible when the activity's hideClose flag is set.
 */
package com.app.notification;

import android.view.View;

class ActivityAct$8$2 implements Runnable {
    final /* synthetic */ ActivityAct$8 parent;

    public ActivityAct$8$2(ActivityAct$8 red) {
        this.parent = red;
    }

    @Override
    public void run() {
        if (this.parent.this$0.closeButton != null) {
            this.parent.this$0.closeButton.setVisibility(this.parent.this$0.hideClose ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
