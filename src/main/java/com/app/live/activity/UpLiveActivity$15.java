/*
 * Result callback that ignores both the state and the payload and posts the monitor notification
 * to the activity's main handler, so it runs on that handler's thread.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;

class UpLiveActivity$15 implements ResultCallback {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$15(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int state, Object t) {
        this.this$0.mainHandler.post(new UpLiveActivity$15$1(this));
    }
}
