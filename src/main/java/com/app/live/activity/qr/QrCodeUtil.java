/*
 * Helpers that read a login code from a URL query parameter and open the live player with a play
 * URL. parseLoginUrl reports in a pair whether the parameter was found; openLiveVideoPlayer builds
 * the player intent and starts it from the given context.
 */
package com.app.live.activity.qr;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import app.AppGlobals;
import app.log2.DebugLog;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.StringDecoder;

public final class QrCodeUtil {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String QUERY_PARAM_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Returns (true, value) when the query parameter is present and non-empty. Otherwise it
     * returns (false, url), or (false, null) for an empty input.
     */
    public static Pair<Boolean, String> parseLoginUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return new Pair<>(false, null);
        }
        try {
            Uri uri = Uri.parse(url);
            // getQueryParameter throws on opaque URIs, whose scheme has no slash after it. The
            // catch logs this and the method falls through to return (false, url).
            String loginCode = uri.getQueryParameter(QUERY_PARAM_KEY);
            if (!TextUtils.isEmpty(loginCode)) {
                return new Pair<>(true, loginCode);
            }
        } catch (Exception e) {
            DebugLog.logException(e, TAG);
        }
        return new Pair<>(false, url);
    }

    public static void openLiveVideoPlayer(Context context, String livePlayUrl) {
        Intent intent = new Intent();
        LiveVideoPlayerFragment.putPlayerExtras(intent, livePlayUrl, 213, true);
        // The target class is resolved against the application, while the caller's context starts
        // the activity, so that context must be able to launch activities.
        intent.setClass(AppGlobals.application, LiveVideoPlayerActivity.class);
        context.startActivity(intent);
    }
}
