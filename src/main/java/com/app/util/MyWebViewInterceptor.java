/*
 * Answers the web view cache's per-URL question. It returns false for an empty URL and for any URL
 * that contains one of four decoded substrings, and returns true for every other URL.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.zentevex.webviewcache.WebViewInterceptor;

public class MyWebViewInterceptor implements WebViewInterceptor {
    @Override
    public boolean interceptor(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                || url.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                || url.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                || url.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            // The decoded value is computed and discarded, and false is returned for the matched
            // URL.
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            return false;
        }else {
            return true;
        }
    }
}
