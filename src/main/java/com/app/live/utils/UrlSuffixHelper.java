/*
 * Appends an integer suffix, preceded by a decoded key, to a URL. It first adds a separator unless
 * the URL already ends with a decoded marker. A null or empty URL returns an empty string.
 */
package com.app.live.utils;

import android.text.TextUtils;

import com.app.StringAppender;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class UrlSuffixHelper {

    public static String appendSuffix(int suffix, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(url);
        if (!TextUtils.isEmpty(url)) {
            if (!url.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                StringAppender.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
            }
            // appendIntWithKey writes the key and suffix into a fresh builder, and that text is
            // appended after the URL and any separator.
            sb.append(AnchorSubJsonUtils.appendIntWithKey(suffix, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        }
        return sb.toString();
    }
}
