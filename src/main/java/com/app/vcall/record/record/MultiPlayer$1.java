/*
 * Handles info events for one SinglePlayer's IjkMediaPlayer. Code 3 marks the player as inited and
 * logs the milliseconds elapsed since it was created, while the other recognised codes only build
 * log text. Every code, known or not, is answered with true.
 */
package com.app.vcall.record.record;

import android.os.SystemClock;

import com.app.live.StringCodec;
import com.app.live.StringDecryptor;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MultiPlayer$1 implements IMediaPlayer.OnInfoListener {

    /**
     * The player whose inited flag and creation time this listener uses.
     */
    final SinglePlayer this$0;

    public MultiPlayer$1(SinglePlayer singlePlayer) {
        this.this$0 = singlePlayer;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Only code 3 reaches the inited update below; every other code returns true from inside
        // this branch.
        if (what != 3) {
            if (what != 901) {
                if (what != 902) {
                    switch (what) {
                        case 700:
                            String str = SinglePlayer.TAG;
                            StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                        case 701:
                            // Logging for code 701 waits until the player is inited, so 701 events
                            // arriving before code 3 are not logged.
                            if (this.this$0.inited) {
                                com.ralviria.recordlib.service.util.RecordLog.logTagged(SinglePlayer.TAG,
                                        StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                            break;
                        case 702:
                            // Uses the same inited gate as 701, though here the message is built
                            // without being passed to a logger.
                            if (this.this$0.inited) {
                                String str2 = SinglePlayer.TAG;
                                StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            }
                            break;
                        case 703:
                            String str3 = SinglePlayer.TAG;
                            StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                        default:
                            // Codes outside 700 to 703 land here, and anything other than 800 to
                            // 802 falls through without action.
                            switch (what) {
                                case 800:
                                    String str4 = SinglePlayer.TAG;
                                    StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    break;
                                case 801:
                                    String str5 = SinglePlayer.TAG;
                                    StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    break;
                                case 802:
                                    String str6 = SinglePlayer.TAG;
                                    StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    break;
                            }
                            break;
                    }
                } else {
                    String str7 = SinglePlayer.TAG;
                    StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            } else {
                String str8 = SinglePlayer.TAG;
                StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return true;
        }
        // Setting inited here opens the 701 and 702 branches for later events.
        this.this$0.inited = true;
        // Example: with createdAt 850 ms earlier on the elapsedRealtime clock, 850 is appended to
        // the log message.
        com.ralviria.recordlib.service.util.RecordLog.logTagged(SinglePlayer.TAG,
                StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + (SystemClock.elapsedRealtime() - this.this$0.createdAt));
        return true;
    }
}
