/*
 * Parses one network entry of a group. An optional nested object becomes the e_2 held in b. A d_2
 * is built from two strings, from whether that object existed, and from the given check. An array
 * becomes a list of further e_2 entries, and c() reports only whether the nested object was
 * present.
 */
package com.applovin.impl.mediation.debugger.b.a;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class b {
    private final d_2 a;
    private final e_2 b;
    @Nullable
    private final List<e_2> c;

    public b(JSONObject object, MaxAdFormat maxAdFormat, com.applovin.impl.mediation.debugger.b.c.b check, n sdk) {
        // A missing nested object leaves b null, which also makes the flag passed to d_2 false.
        JSONObject bidObject = JsonUtils.getJSONObject(object, StringDecryptor.decrypt("", ""), null);
        this.b = bidObject != null ? new e_2(bidObject, sdk) : null;
        this.a = new d_2(JsonUtils.getString(object, StringDecryptor.decrypt("", ""), ""), JsonUtils.getString(object, StringDecryptor.decrypt("", ""), ""), this.b != null, check);
        // The list is always created and is empty when the key is absent. Array slots that aren't
        // objects are skipped, so the list may be shorter than the array.
        JSONArray jsonArray = JsonUtils.getJSONArray(object, StringDecryptor.decrypt("", ""), new JSONArray());
        this.c = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = JsonUtils.getJSONObject(jsonArray, i, null);
            if (item != null) {
                this.c.add(new e_2(item, sdk));
            }
        }
    }

    public d_2 a() {
        return this.a;
    }

    public List<e_2> d() {
        return this.c;
    }

    @Nullable
    public e_2 b() {
        return this.b;
    }

    public boolean c() {
        return this.b != null;
    }
}
