/*
 * Handles the reply to the type-10 request sent after a seat is granted. On result 1 with a
 * GroupAudioBeamOnlineConfirmMessage$Result and a live activity, it stores the reply's time as the
 * owner's startTime and logs it. Any other result is only logged and changes no state.
 */
package com.app.live.audio;

import com.app.KeyedValueHelpers;
import com.app.letter.vcall.msg.GroupAudioBeamOnlineConfirmMessage$Result;
import com.app.live.StringDecryptor;

class AudioLiveVcallControl$3$1 implements Runnable {
    final AudioLiveVcallControl$3 this$1;
    final int val$result;
    final Object val$objParam;

    public AudioLiveVcallControl$3$1(AudioLiveVcallControl$3 this$1, int i, Object obj) {
        this.this$1 = this$1;
        this.val$result = i;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.append("", "",
                StringDecryptor.decrypt("",
                ""), builder);
        AudioLiveVcallControl.log(builder.append(this.val$result).toString());
        if (this.val$result == 1 && this.val$objParam instanceof GroupAudioBeamOnlineConfirmMessage$Result) {
            // No flag is pending here, so an early return only skips the startTime update.
            if (!this.this$1.this$0.isActivityAlive()) {
                return;
            }
            GroupAudioBeamOnlineConfirmMessage$Result result = (GroupAudioBeamOnlineConfirmMessage$Result) this.val$objParam;
            // startTime is overwritten on each successful reply; without one it keeps its earlier
            // value.
            this.this$1.this$0.startTime = result.time;
            StringBuilder builder1 = new StringBuilder();
            KeyedValueHelpers.append("", "",
                    StringDecryptor.decrypt("",
                    ""), builder1);
            AudioLiveVcallControl.log(builder1.append(this.this$1.this$0.startTime).toString());
        }
    }
}
