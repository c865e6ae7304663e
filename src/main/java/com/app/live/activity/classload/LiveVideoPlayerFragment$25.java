/*
 * Forwards the paid-live request outcome to the fragment's main handler, where
 * LiveVideoPlayerFragment$25$1 applies it with the same flag and result.
 */
package com.app.live.activity.classload;

import com.app.live.pay.PaidLiveRequestManager$PaidCallback;

class LiveVideoPlayerFragment$25 implements PaidLiveRequestManager$PaidCallback {
    final /* synthetic */ LiveVideoPlayerFragment this$0;

    public LiveVideoPlayerFragment$25(LiveVideoPlayerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(boolean success, Object result) {
        this.this$0.mainHandler.post(new LiveVideoPlayerFragment$25$1(this, result, success));
    }
}
