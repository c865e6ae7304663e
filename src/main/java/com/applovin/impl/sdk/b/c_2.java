/*
 * Pairs a final string key with an optional parameter map; instances come only from the static
 * a(...) factories, because the constructor is private.
 */
package com.applovin.impl.sdk.b;

import androidx.annotation.NonNull;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import java.util.Map;

public class c_2 {

    public static c_2 a(String key) {
        return a(key, null);
    }

    public static c_2 a(String key, Map<String, String> params) {
        return new c_2(key, params);
    }

    public Map<String, String> a() {
        return b;
    }

    private c_2(String key, Map<String, String> params) {
        this.a = key;
        this.b = params;
    }

    private final String a;
    private Map<String, String> b;

    public String b() {
        return a;
    }

    @NonNull
    @Override
    public String toString() {
        // Appends a prefix, then the key passed to appendParts with a quote character, then the
        // map, which prints as null when absent, and finally a closing quote and brace.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendParts(sb, a, '\'', "", "");
        return sb.append(b).append("'}").toString();
    }
}
