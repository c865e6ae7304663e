/*
 * Stored as the activity's pendingTask by the restart action, it starts UpLiveActivity from
 * LiveCoreActivity with null and 17 as its other arguments.
 */
package com.misatec.activity;

import com.app.live.activity.UpLiveActivity;

class LiveCoreActivity$2$1$1 implements Runnable {
    final LiveCoreActivity$2$1 this$2;

    public LiveCoreActivity$2$1$1(LiveCoreActivity$2$1 outer) {
        this.this$2 = outer;
    }

    @Override
    public void run() {
        UpLiveActivity.start(this.this$2.this$1.this$0, null, 17);
    }
}
