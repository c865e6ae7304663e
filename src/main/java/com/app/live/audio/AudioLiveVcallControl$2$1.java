/*
 * Main-thread handler for the reply to a leave-seat request. It logs the result and payload; on
 * result 1 with a GroupAudioBeamOutlineMessage$Result and a live activity it clears the seat that
 * was left and, if the uid removed is the current account, stops the local beam. The optional
 * OutLineResultCallBack then hears the raw result code and requestingLeave is reset.
 */
package com.app.live.audio;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.letter.vcall.msg.GroupAudioBeamOutlineMessage$Result;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;

class AudioLiveVcallControl$2$1 implements Runnable {
    final AudioLiveVcallControl$2 this$1;
    final int val$result;
    final Object val$objParam;

    public AudioLiveVcallControl$2$1(AudioLiveVcallControl$2 this$1, int i, Object obj) {
        this.this$1 = this$1;
        this.val$result = i;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.append("", "",
                StringDecryptor.decrypt("", ""),
                builder);
        builder.append(this.val$result);
        KeyedValueHelpers.append("", "",
                StringDecryptor.decrypt("", ""), builder);
        AudioLiveVcallControl.log(builder.append(this.val$objParam).toString());
        if (this.val$result == 1 && this.val$objParam instanceof GroupAudioBeamOutlineMessage$Result) {
            // Returning here skips the caller's callback and the reset of requestingLeave, not
            // only the seat update.
            if (!this.this$1.this$0.isActivityAlive()) {
                return;
            }
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            AudioLiveVcallControl$2 outer = this.this$1;
            outer.this$0.clearSeat(outer.val$position);
            // Only the current account's own removal stops the beam; removing another user just
            // empties that seat.
            if (TextUtils.equals(this.this$1.val$uid, AccountManager2.instance.getUserId())) {
                this.this$1.this$0.stopBeam();
            }
        }
        AudioLiveVcallControl$OutLineResultCallBack back = this.this$1.val$outLineResultCallBack;
        if (back != null) {
            // Called for success and failure alike, with the raw result code.
            back.resultCallBack(this.val$result);
        }
        this.this$1.this$0.requestingLeave = false;
    }
}
