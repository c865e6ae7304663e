/*
 * Parses a group JSON object into a name string, a boolean flag read by c(), and two arrays, each
 * turned into a list of b entries by a(). Only entries whose name key is found in the shared map
 * are kept. e becomes true if any kept entry's check reports A(), in either list. Because a()
 * writes e, the field must start false before both calls run, which its initializer ensures.
 */
package com.applovin.impl.mediation.debugger.b.a;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class c_2 {
    private final String a;
    private final boolean b;
    private final List<b> c;
    private final List<b> d;
    /**
     * Once a() sets this, it stays true across both lists.
     */
    private boolean e = false;

    // Builds entries only for names found in the map; also records whether any of them reports A().
    private List<b> a(String key, JSONObject object, Map<String, com.applovin.impl.mediation.debugger.b.c.b> map, MaxAdFormat maxAdFormat, n sdk) {
        ArrayList<b> arrayList = new ArrayList<>();
        // An absent key gives an empty array and so an empty list.
        JSONArray jsonArray = JsonUtils.getJSONArray(object, key, new JSONArray());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = JsonUtils.getJSONObject(jsonArray, i, null);
            if (item != null) {
                // Entries with no name default to empty text and are dropped unless the map holds
                // that key.
                com.applovin.impl.mediation.debugger.b.c.b check = map.get(JsonUtils.getString(item, StringDecryptor.decrypt("", ""), ""));
                if (check != null) {
                    if (check.A()) {
                        this.e = true;
                    }
                    arrayList.add(new b(item, maxAdFormat, check, sdk));
                }
            }
        }
        return arrayList;
    }

    public c_2(JSONObject object, Map<String, com.applovin.impl.mediation.debugger.b.c.b> map, MaxAdFormat maxAdFormat, n sdk) {
        this.a = JsonUtils.getString(object, StringDecryptor.decrypt("", ""), "");
        // Defaults to false when the key is absent.
        this.b = JsonUtils.getBoolean(object, StringDecryptor.decrypt("", ""), Boolean.FALSE);
        // The two calls read different keys. The second call can only raise e, never clear it.
        this.c = a(StringDecryptor.decrypt("", ""), object, map, maxAdFormat, sdk);
        this.d = a(StringDecryptor.decrypt("", ""), object, map, maxAdFormat, sdk);
    }

    public List<b> a() {
        return this.c;
    }

    public List<b> b() {
        return this.d;
    }

    public boolean c() {
        return this.b;
    }

    public boolean d() {
        return this.e;
    }
}
