/*
 * Runs on the main handler after the answer request succeeds. It asks FreeVideoCallDelegate for
 * the free times of the saved anchor and passes a RetweetConfigConsumer built with
 * LiveCoreActivity$3$1$1$1, the anchor, the activity, scene 12 and true; savedUserInfo must not be
 * null here.
 */
package com.misatec.activity;

import com.app.util.FreeVideoCallDelegate;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.RetweetConfigConsumer;

class LiveCoreActivity$3$1$1 implements Runnable {
    final LiveCoreActivity$3$1 this$2;

    public LiveCoreActivity$3$1$1(LiveCoreActivity$3$1 outer) {
        this.this$2 = outer;
    }

    @Override
    public void run() {
        LiveCoreActivity activity = this.this$2.this$1.this$0;
        ChatCallUserInfo userInfo = activity.savedUserInfo;
        LiveCoreActivity$3$1$1$1 listener = new LiveCoreActivity$3$1$1$1(this);
        FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(userInfo.userId, new RetweetConfigConsumer(listener, userInfo, activity, 12, true));
    }
}
