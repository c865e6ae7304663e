/*
 * Handles the string returned by the player's script evaluation in loadVideoList. It normalises
 * the text, and if the text parses as PlayArgs, it re-serialises it and sends it to the audience
 * through sendPlayArgs. A null or empty value is dropped before any work.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.PlayArgs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class YouTubeUpPresenter$5 implements ValueCallback<String> {
    final YouTubeUpPresenter this$0;

    @Override
    public void onReceiveValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The cleanup only runs when a helper finds a marker in the value. The first character is
        // dropped when a helper reports index 0, the end may be trimmed when a second marker is
        // the last character, and then two replacements are applied in order.
        if (AnchorSubJsonUtils.containsDecoded("", "",
                StringDecryptor.decrypt("", ""), value)) {
            if (BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), value) == 0) {
                value = value.substring(1);
            }
            if (value.lastIndexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == value.length() - 1) {
                value = android.support.v4.media.a_2.g(1, 0, value);
            }
            value = value.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            value = value.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }

        // Whatever the cleanup leaves is parsed, and a null result from fromJson means nothing is
        // sent.
        PlayArgs args = PlayArgs.fromJson(value);
        if (args != null) {
            // Because the value is parsed and then re-serialised, the audience receives PlayArgs'
            // own JSON form rather than the raw script output.
            YouTubeUpPresenter.sendPlayArgs(this$0, args.toJson());
        }
    }

    public YouTubeUpPresenter$5(YouTubeUpPresenter presenter) {
        this$0 = presenter;
    }
}
