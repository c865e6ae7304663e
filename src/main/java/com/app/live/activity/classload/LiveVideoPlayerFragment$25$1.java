/*
 * Applies a paid-live fetch result on the fragment's main handler. A successful non-null result is
 * bound as gold data to the chat manager when one exists, then passed to handlePaidLiveResult. A
 * failure, a null result or a dead activity instead clears the gold binding and sets canPlay.
 */
package com.app.live.activity.classload;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.pay.PaidLiveFetchRequest$Result;
import com.app.livesdk.StringDecoder;

class LiveVideoPlayerFragment$25$1 implements Runnable {
    final /* synthetic */ Object val$result;
    final /* synthetic */ boolean val$isSuccess;
    final /* synthetic */ LiveVideoPlayerFragment$25 this$1;

    public LiveVideoPlayerFragment$25$1(LiveVideoPlayerFragment$25 this$1, Object obj, boolean z) {
        this.this$1 = this$1;
        this.val$result = obj;
        this.val$isSuccess = z;
    }

    @Override
    public void run() {
        // A null result falls through to the same fallback as a dead activity, so the cast below
        // only ever sees a non-null object.
        if (this.this$1.this$0.isActivityAlive() && this.val$result != null) {
            if (this.val$isSuccess) {
                if (this.this$1.this$0.chatManager != null) {
                    this.this$1.this$0.chatManager.bindGold((PaidLiveFetchRequest$Result) this.val$result);
                }
                this.this$1.this$0.handlePaidLiveResult(this.val$result);
            } else {
                if (this.this$1.this$0.chatManager != null) {
                    this.this$1.this$0.chatManager.bindGold(null);
                }
                // A failed fetch still unblocks playback through canPlay.
                this.this$1.this$0.canPlay = true;
            }
            return;
        }
        if (this.this$1.this$0.chatManager != null) {
            this.this$1.this$0.chatManager.bindGold(null);
        }
        this.this$1.this$0.canPlay = true;
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
