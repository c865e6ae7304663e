/*
 * Takes the string the web view hands back, cleans it, parses it into PlayArgs and compares it
 * with the arguments this callback was created with. If the page reports a different URL or
 * duration, or a width 10 or more away from the one wanted, it runs the player's play script again
 * with the wanted arguments as JSON. An empty value is ignored.
 */
package com.torrovex.video.chat.youtube;

import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.webview.WebViewUtil;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.PlayArgs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class PlayArgsValueCallback implements ValueCallback {
    public final YouTubePlayer player;
    public final PlayArgs playArgs;

    public PlayArgsValueCallback(YouTubePlayer player, PlayArgs playArgs) {
        this.player = player;
        this.playArgs = playArgs;
    }

    @Override
    public final void onReceiveValue(Object value) {
        YouTubePlayer player = this.player;
        String state = (String) value;
        // A null or empty value does nothing, and the play script is not run again.
        if (TextUtils.isEmpty(state)) return;
        // Cleaning happens only when this lookup matches: a match at index 0 drops the first
        // character, a trailing match is passed through a_2.g, and then two replacements are
        // applied.
        if (AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), state)) {
            if (BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), state) == 0) {
                state = state.substring(1);
            }
            if (state.lastIndexOf(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))) == state.length() - 1) {
                state = a_2.g(1, 0, state);
            }
            state = state.replace(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))).replace(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
        }

        // A null parse result counts as a mismatch and leads to the play script being run again.
        PlayArgs playStatus = PlayArgs.fromJson(state);
        // the page's state differs from the requested one: run the play script again
        if (playStatus == null || !playStatus.playUrl.equals(playArgs.playUrl)
                || playStatus.playDuration != playArgs.playDuration
                || Math.abs(playStatus.playWidth - playArgs.playWidth) >= 10) {
            // The play script runs with the wanted arguments as JSON, and null is passed as the
            // third argument.
            WebViewUtil.evaluateJs(player.webView, player.playScript, null, playArgs.toJson());
            new YouTubePlayer$4(player, playArgs);
            int defaultValue = PlayerConstants.DEFAULT_VALUE;
        }
    }
}
