/*
 * Reads a config string stored in CheckPrefs and URL-encodes text, using a charset name decoded at
 * runtime.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.http.check.CheckConstants;
import com.app.http.check.CheckPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class UrlUtils {

    static {
        // Decodes a string once, when the class is first initialized, and discards the result.
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public static final int flag = 0;

    public static final String getConfigValue() {
        return CheckPrefs.getString(CheckConstants.configKey);
    }

    public static final String encodeUrl(String url) {
        // Null or empty input returns null at once. Any throwable during encoding is printed, and
        // null is returned in its place.
        if (TextUtils.isEmpty(url)) return null;
        String result = null;
        try {
            result = URLEncoder.encode(url, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }
}
