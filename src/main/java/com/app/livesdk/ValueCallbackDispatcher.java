/*
 * Routes one ValueCallback result to a handler chosen by kind, casting the stored target to the
 * type that branch needs. Kind 0 turns the string into a Boolean for a Consumer, and kind 1
 * forwards a Boolean to RefreshPayDataExtraStep. Every other kind cleans up a string, parses it as
 * PlayArgs and hands it to a YouTubePlayer's bridge.
 */
package com.app.livesdk;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.core.util.Consumer;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.PlayArgs;
import com.app.live.StringDecryptor;
import com.app.pay.step.RefreshPayDataExtraStep;
import com.torrovex.video.chat.youtube.YouTubePlayer;

/**
 * ValueCallback shared by several callers; kind selects how the received value is handled.
 */
public final class ValueCallbackDispatcher implements ValueCallback {
    /**
     * Fixed at construction and final, so one instance always runs the same branch.
     */
    public final int kind;
    public final Object target;

    public ValueCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object value) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                String result = (String) value;
                String tag = LMWebViewNotificationDelegate.TAG;
                // parseBoolean yields true only for "true" in any letter case; null, empty or any
                // other text gives false, so the Consumer always gets a non-null value.
                Boolean parsed = Boolean.parseBoolean(result);
                ((Consumer) target).accept(parsed);
                return;
            }
            case 1:
                // A value that is not a Boolean throws ClassCastException here; null passes the
                // cast.
                RefreshPayDataExtraStep.onInvokeJsResult((RefreshPayDataExtraStep) target, (Boolean) value);
                return;
            // Reached for any kind other than 0 or 1, e.g. kind 2 or -1, so target must then be a
            // YouTubePlayer.
            default: {
                String result = (String) value;
                YouTubePlayer player = (YouTubePlayer) target;
                // Null or empty results skip parsing, so nothing is sent to the bridge.
                if (!TextUtils.isEmpty(result)) {
                    // Trim the leading and trailing marker and unescape the result before parsing it.
                    if (AnchorSubJsonUtils.matches("", "", StringDecryptor.decrypt("", ""), result)) {
                        if (BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), result) == 0) {
                            result = result.substring(1);
                        }
                        if (result.lastIndexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == result.length() - 1) {
                            result = android.support.v4.media.a_2.g(1, 0, result);
                        }
                        result = result.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                    }
                    PlayArgs args = PlayArgs.fromJson(result);
                    if (args != null) {
                        player.bridge.syncToAudience(args);
                    }
                }
                return;
            }
        }
    }
}
