/*
 * Trims incoming JSON objects by removing fixed key sets and saves the results as strings in the
 * SDK's stored values under d_2.x and d_2.y. It also builds strings from two SDK settings through
 * the inherited i_2.a helper. Every member is static, and each works only through the n instance
 * passed in.
 */
package com.applovin.impl.mediation.c;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.cache.d_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.i_2;

import org.json.JSONObject;

public class b extends i_2 {
    /**
     * Keys stripped by a(JSONObject, n) from its copy before storing; there are five decrypted
     * strings.
     */
    private static final String[] a = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
    /**
     * Keys stripped by b(JSONObject, n) from its copy; there are three decrypted strings.
     */
    private static final String[] b_4 = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};

    /**
     * a and c both read setting a_2.c, while b and d both read a_2.d; within each pair only the
     * fixed string passed to i_2.a differs.
     */
    public static String a(n sdk) {
        return i_2.a(sdk.a(com.applovin.impl.sdk.c.a_2.c), StringDecryptor.decrypt("", ""), sdk);
    }

    public static String b(n sdk) {
        return i_2.a(sdk.a(com.applovin.impl.sdk.c.a_2.d), StringDecryptor.decrypt("", ""), sdk);
    }

    public static String c(n sdk) {
        return i_2.a(sdk.a(com.applovin.impl.sdk.c.a_2.c), StringDecryptor.decrypt("", ""), sdk);
    }

    public static String d(n sdk) {
        return i_2.a(sdk.a(com.applovin.impl.sdk.c.a_2.d), StringDecryptor.decrypt("", ""), sdk);
    }

    public static void b(JSONObject jSONObject, n sdk) {
        // An empty object leaves d_2.y untouched, because neither the store nor the sdk.b call
        // runs.
        if (jSONObject.length() != 0) {
            // Either key being present is enough to store the trimmed copy.
            if (JsonUtils.valueExists(jSONObject, StringDecryptor.decrypt("", "")) || JsonUtils.valueExists(jSONObject, StringDecryptor.decrypt("", ""))) {
                JSONObject shallowCopy = JsonUtils.shallowCopy(jSONObject);
                JsonUtils.removeObjectsForKeys(shallowCopy, b_4);
                sdk.a(d_2.y, shallowCopy.toString());
                return;
            }
            // Reached only when neither key is present, so d_2.y is handed to sdk.b instead of
            // receiving a new value.
            sdk.b(d_2.y);
        }
    }

    public static void a(JSONObject jSONObject, n sdk) {
        if (JsonUtils.valueExists(jSONObject, StringDecryptor.decrypt("", ""))) {
            JSONObject shallowCopy = JsonUtils.shallowCopy(jSONObject);
            JsonUtils.removeObjectsForKeys(shallowCopy, a);
            sdk.a(d_2.x, shallowCopy.toString());
            // The stripped copy, not the input, is forwarded, and only when the ff setting is
            // true.
            if (sdk.a(com.applovin.impl.sdk.c.b.ff).booleanValue()) {
                com.applovin.impl.mediation.b.b.a(shallowCopy);
            }
        }
    }
}
