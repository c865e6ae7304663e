/*
 * Holds two strings, an optional string map and a boolean flag, all set once by a constructor and
 * read back through one getter each; toString renders every field into a single string.
 */
package com.applovin.impl.sdk.d;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import java.util.Map;

public class a_2 {
    private final String a;
    private final String b;
    private final Map<String, String> c;
    private final boolean d;

    public a_2(String key, String value) {
        // The two-argument form leaves the map null and the flag false, so callers of c() must be
        // ready for a null map.
        this(key, value, null, false);
    }

    public a_2(String key, String value, Map<String, String> headers, boolean sticky) {
        a = key;
        b = value;
        c = headers;
        d = sticky;
    }

    public String a() {
        return a;
    }

    public String b() {
        return b;
    }

    public Map<String, String> c() {
        return c;
    }

    public boolean d() {
        return d;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(stringBuilder, a, '\'', "", "");
        RendaBexUtils.appendCharAndKey(stringBuilder, b, '\'', "", "");
        return android.support.v4.media.a_2.r(stringBuilder.append(c).append('\'')
                .append(StringDecryptor.decrypt("", "")), d, "'}");
    }
}
