/*
 * Main-thread follow-up to an unmute request, mirroring AudioLiveVcallControl$5$1. Only result 1,
 * a live activity and the current account's own uid unmute local audio and report speaking state 2
 * with muted false; any other case does nothing.
 */
package com.app.live.audio;

import android.text.TextUtils;

import com.app.user.account.AccountManager2;

class AudioLiveVcallControl$6$1 implements Runnable {
    final AudioLiveVcallControl$6 this$1;
    final int val$result;

    public AudioLiveVcallControl$6$1(AudioLiveVcallControl$6 this$1, int i) {
        this.this$1 = this$1;
        this.val$result = i;
    }

    @Override
    public void run() {
        if (this.val$result == 1 && this.this$1.this$0.isActivityAlive()) {
            if (TextUtils.equals(this.this$1.val$uid, AccountManager2.instance.getUserId())) {
                this.this$1.this$0.setMuted(false);
                AudioLiveVcallControl$6 outer = this.this$1;
                outer.this$0.onSpeakingChanged(2, outer.val$uid, false);
            }
        }
    }
}
