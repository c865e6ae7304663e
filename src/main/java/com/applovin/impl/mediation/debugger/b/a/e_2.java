/*
 * Holds two strings read from a JSON object. a defaults to empty text, and b to null when its key
 * is absent.
 */
package com.applovin.impl.mediation.debugger.b.a;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;

import org.json.JSONObject;

public class e_2 {
    private final String a;
    @Nullable
    private final String b;

    public e_2(JSONObject object, n sdk) {
        this.a = JsonUtils.getString(object, StringDecryptor.decrypt("", ""), "");
        // Null rather than empty when missing, so callers of b() must check for null.
        this.b = JsonUtils.getString(object, StringDecryptor.decrypt("", ""), null);
    }

    public String a() {
        return this.a;
    }

    @Nullable
    public String b() {
        return this.b;
    }
}
