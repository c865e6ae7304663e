/*
 * Answers native-invoke events from the player for IjkRoomPlayerClient. A fixed set of codes is
 * acknowledged with true and no action. One code asks for a host name in the bundle to be resolved
 * and writes the result back into the same bundle. Another code turns an Integer -1001 in the
 * bundle into a timeout report through the client's timeout listener. That code and every other
 * code return false.
 */
package com.component.livecore.room.ijkplayer;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.live.StringDecryptor;

import java.net.InetAddress;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

class LMIJKPlayerClient$3 implements IjkMediaPlayer.OnNativeInvokeListener {
    final IjkRoomPlayerClient this$0;

    public LMIJKPlayerClient$3(IjkRoomPlayerClient roomPlayerClient) {
        this.this$0 = roomPlayerClient;
    }

    @Override
    public boolean onNativeInvoke(int what, Bundle bundle) {
        boolean handled = true;
        switch (what) {
            case 73730:
            case 74244:
            case 74496:
            case 74497:
            case 74752:
            case 75008:
            case 75009:
            case 75265:
                return handled;
            case 75264:
                // A null bundle is skipped but still counts as handled.
                if (bundle != null) {
                    String string = bundle.getString(StringDecryptor.decrypt("", ""));
                    int tn;
                    String hostAddress;
                    if (!TextUtils.isEmpty(string)) {
                        InetAddress address = null;
                        if (!TextUtils.isEmpty(string)) {
                            // up to three lookup attempts
                            int attempt = 0;
                            // A failed lookup throws and is retried, while success breaks out, so
                            // after three failures address stays null.
                            while (attempt < 3) {
                                try {
                                    address = InetAddress.getByName(string);
                                    break;
                                } catch (Exception e) {
                                    attempt++;
                                }
                            }
                        }
                        // IPv4 address packed big-endian into a number
                        long ip = 0L;
                        if (address != null) {
                            byte[] bytes = address.getAddress();
                            // Only 4-byte IPv4 results are packed, so a 16-byte IPv6 result leaves
                            // ip at 0. Masking with 0xff undoes sign extension: bytes 1,2,3,4 give
                            // 0x01020304 = 16909060, and a first byte of 200 gives 3355509251,
                            // which the int cast below wraps to -939458045.
                            if (bytes.length == 4) {
                                for (int i = 0; i < 4; i++) {
                                    ip = (ip << 8) + (bytes[i] & 0xff);
                                }
                            }
                        }
                        tn = (int) ip;
                        hostAddress = address != null ? address.getHostAddress() : null;
                    } else {
                        tn = 0;
                        hostAddress = "";
                    }

                    // The flag is 1 for any non-zero packed value, so a failed lookup, an IPv6
                    // result or an empty name gives 0. A missing host text is written as an empty
                    // string.
                    bundle.putInt(StringDecryptor.decrypt("", ""), tn == 0 ? 0 : 1);
                    bundle.putInt(StringDecryptor.decrypt("", ""), tn);
                    bundle.putInt(StringDecryptor.decrypt("", ""), 0);
                    bundle.putInt(StringDecryptor.decrypt("", ""), 0);
                    bundle.putString(StringDecryptor.decrypt("", ""), hostAddress != null ? hostAddress : "");
                }
                return handled;
            case 131074: {
                Object obj = bundle.get(StringDecryptor.decrypt("", ""));
                if (obj != null) {
                    if (Integer.class.isAssignableFrom(obj.getClass())) {
                        // Only an Integer equal to -1001 triggers the timeout, which is reported
                        // with type -1 and the client's streamId and sessionId. Any other value is
                        // ignored.
                        if (-1001 == ((Integer) obj).intValue()) {
                            if (null != this.this$0.roomTimeoutListener) {
                                this.this$0.roomTimeoutListener.onLMStreamRoomTimeout(-1, null, null, this.this$0.streamId, this.this$0.sessionId);
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
}
