/*
 * Maps a recording-client event to an end-of-live reason and an end message, then ends the live
 * with that reason. Nothing happens unless the record client exists and is active. endLive is
 * called only when the source matches one of the mapped cases.
 */
package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class UpLiveActivity$26 implements Runnable {
    final /* synthetic */ UpLiveActivity host;
    final /* synthetic */ int val$source;
    final /* synthetic */ int val$what;

    public UpLiveActivity$26(UpLiveActivity upLiveActivity, int source, int what) {
        this.host = upLiveActivity;
        this.val$source = source;
        this.val$what = what;
    }

    @Override
    public void run() {
        // -1 marks an unmapped source. Sources 1, 2 and 4 map to reasons 8, 9 and 10, and source 5
        // gives 14 when what is 13 and 7 otherwise. Source 3, for example, leaves -1, so no end
        // happens.
        int endReason = -1;
        if (this.host.recordClient != null && this.host.recordClient.isActive()) {
            switch (this.val$source) {
                case 1:
                    endReason = 8;
                    break;
                case 2:
                    endReason = 9;
                    break;
                case 4:
                    endReason = 10;
                    break;
                case 5:
                    if (this.val$what != 13) {
                        endReason = 7;
                        break;
                    } else {
                        endReason = 14;
                        break;
                    }
            }
            // The message depends only on what, so it is set even for a source that ends nothing;
            // what values outside 11 to 23 leave endMessage unchanged.
            switch (this.val$what) {
                case 11:
                    this.host.endMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                case 12:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    this.host.endMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                case 13:
                    this.host.endMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                case 14:
                    this.host.endMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
                case 15:
                    this.host.endMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    break;
            }
            // For example, source 5 with what 13 sets the case-13 message and ends the live with
            // reason 14.
            if (endReason != -1) {
                this.host.endLive(endReason, 0, false, false);
            }
        }
    }
}
