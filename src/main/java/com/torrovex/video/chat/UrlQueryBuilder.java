/*
 * Builds a URL query string from a string map. It walks the keys in the map's own iteration order,
 * appends each key with a separator and then the value, and finally trims the trailing separator.
 * A null or empty map yields "".
 */
package com.torrovex.video.chat;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import android.support.v4.media.a_2;

import com.app.livesdk.StringDecoder;

import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

public final class UrlQueryBuilder {
    /**
     * 构建UrlQuery
     *
     * @param params 表单信息
     * @return 参数列表
     */
    public static String buildQuery(Map<String, String> params) {
        // The query grows by reassignment on each pass, so each pair builds on the text so far.
        String query = "";
        if (params != null && params.size() > 0) {
            Set<String> keyList = params.keySet();
            for (String key : keyList) {
                String value = params.get(key);
                // Only non-empty values are URL-encoded; the one-argument encode uses the platform
                // default charset, so "a b&c" becomes "a+b%26c".
                if (!TextUtils.isEmpty(value)) {
                    StringBuilder sb = a_2.v(query, key)
                            .append(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")))
                            .append(URLEncoder.encode(value));
                    query = KeyedValueHelpers.appendToString("", "",
                            StringDecryptor.decrypt("", ""), sb);
                } else {
                    // An empty or null value is passed on as is, without encoding.
                    StringBuilder sb = a_2.v(query, key);
                    KeyedValueHelpers.appendWithValue("", "",
                            StringDecryptor.decrypt("", ""), sb, value);
                    query = KeyedValueHelpers.appendToString("", "",
                            StringDecryptor.decrypt("", ""), sb);
                }
            }
            // 去掉末尾多余的分隔符
            return a_2.g(1, 0, query);
        }
        // Reached only when the map is null or has no entries.
        return "";
    }
}
