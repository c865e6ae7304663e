/*
 * Passes the private-key request outcome to the fragment's main handler, wrapping the success flag
 * and result in LiveVideoPlayerFragment$28$1$1, which does all the handling.
 */
package com.app.live.activity.classload;

import com.app.live.pay.PaidLiveRequestManager$PaidCallback;

class LiveVideoPlayerFragment$28$1 implements PaidLiveRequestManager$PaidCallback {
    final /* synthetic */ LiveVideoPlayerFragment$28 this$1;

    public LiveVideoPlayerFragment$28$1(LiveVideoPlayerFragment$28 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResult(boolean success, Object object) {
        this.this$1.this$0.mainHandler.post(new LiveVideoPlayerFragment$28$1$1(this, success, object));
    }
}
