/*
 * Hooks native events from a SinglePlayer's IjkMediaPlayer. A fixed set of event codes is
 * acknowledged without action, code 74752 carries a JSON payload from which the stream delay is
 * derived, and code 75265 reads an int that is then discarded. Unlisted codes return false. The
 * stored delay is what MultiPlayManager$1 later copies to every player when this player is the
 * main stream.
 */
package com.app.vcall.record.record;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.live.StringCodec;
import com.app.common.util.NetTimeHelper;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

class MultiPlayer$3 implements IjkMediaPlayer.OnNativeInvokeListener {

    final SinglePlayer this$0;

    public MultiPlayer$3(SinglePlayer singlePlayer) {
        this.this$0 = singlePlayer;
    }

    @Override
    public boolean onNativeInvoke(int what, Bundle bundle) {
        boolean handled = true;
        switch (what) {
            // These codes are acknowledged as handled with no other effect.
            case 73730:
            case 74244:
            case 74496:
            case 74497:
            case 75008:
            case 75009:
            case 75264:
                break;
            case 74752:
                if (bundle != null) {
                    String string = bundle.getString(StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            long pushTime = new JSONObject(string).getLong(StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            long networkTime = NetTimeHelper.getNetworkTime();
                            // Both times must be positive; a missing network time leaves delay
                            // unchanged.
                            if (networkTime > 0 && pushTime > 0) {
                                long delayMs = networkTime - pushTime;
                                String str = SinglePlayer.TAG;
                                StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                SinglePlayer singlePlayer = this.this$0;
                                String streamName = singlePlayer.streamName;
                                // Ignore implausible delays
                                if (delayMs < 100000 && delayMs > 0) {
                                    singlePlayer.delay = (int) delayMs;
                                }
                            }
                        } catch (JSONException unused) {
                        }
                    }
                }
                break;
            case 75265:
                if (bundle != null) {
                    bundle.getInt(StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }
}
