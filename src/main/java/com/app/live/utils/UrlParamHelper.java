/*
 * Appends a formatted key and value pair to a URL unless the URL's query already names that key.
 * appendParamIfAbsent parses the query with java.net.URL, splits it into pairs and compares each
 * pair's leading name with the key. Separators and the format pattern all come from
 * TextDecoder-decoded constants. The instance's params map starts empty, and the static method
 * never touches it.
 */
package com.app.live.utils;

import android.text.TextUtils;

import com.app.StringAppender;
import com.app.live.StringDecryptor;
import codec.TextDecoder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class UrlParamHelper {
    static {
        TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final HashMap params;

    public UrlParamHelper() {
        params = new HashMap();
    }

    public static String appendParamIfAbsent(String url, String key, String value) {
        StringBuilder builder = android.support.v4.media.a_2.u(url);
        boolean isInUrlParamHelper = false;
        // The query is inspected only when the URL contains a decoded marker; otherwise the key
        // counts as absent and the pair is appended.
        if (url.contains(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
            try {
                // getQuery returns null for a URL without a query, and TextUtils.isEmpty treats
                // that like an empty query, leaving the flag false.
                String query = (new URL(url)).getQuery();
                if (!TextUtils.isEmpty(query)) {
                    String[] params = query.split(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int i = params.length;
                    boolean isInvalidKey = false;
                    int j = 0;
                    // Scans pairs in order and stops at the first one whose text before its first
                    // separator equals key, setting the flag to true. For example, with three
                    // pairs and the key matching the second, the scan stops when j is 1. If no
                    // pair matches, the flag ends false.
                    while (true) {
                        isInUrlParamHelper = isInvalidKey;
                        if (j < i) {
                            if (TextUtils.equals(params[j].split(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))[0], key)) {
                                isInUrlParamHelper = true;
                                break;
                            }
                            j++;
                            continue;
                        }
                        break;
                    }
                }
            } catch (MalformedURLException e) {
                // A URL that java.net.URL cannot parse is logged and treated as lacking the key,
                // so the pair is still appended.
                e.printStackTrace();
            }
        // The parameter is only appended when the query does not already contain the key
        if (!isInUrlParamHelper) {
            // The same marker test chooses which of two decoded separators goes before the new
            // pair.
            if (url.contains(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                StringAppender.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
            } else {
                StringAppender.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
            }
            // The decoded pattern receives key first and value second.
            builder.append(String.format(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), key, value));
        }
        return builder.toString();
    }
}
