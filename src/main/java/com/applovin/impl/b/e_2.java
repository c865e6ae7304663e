/*
 * Holds the context shared by one parsing run: the sdk, two JSON objects, a
 * com.applovin.impl.sdk.ad.b value and the creation time. The protected list a starts empty and
 * b() returns it directly, so callers add s_2 nodes to it and a() reports its current size. b and
 * d_2 pass this object on to m.a.
 */
package com.applovin.impl.b;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.utils.s_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class e_2 {
    /**
     * This is the fallback for g() when the exploded value is empty. Arrays.asList gives a
     * fixed-size list, so callers cannot add to or remove from it.
     */
    private static final List<String> c = Arrays.asList(new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")});
    private final com.applovin.impl.sdk.n b;
    private final JSONObject d;
    private final JSONObject e;
    private final com.applovin.impl.sdk.ad.b f;
    private final long g;
    protected List<s_2> a;

    public e_2(JSONObject adJson, JSONObject metaJson, com.applovin.impl.sdk.ad.b zone, com.applovin.impl.sdk.n sdk) {
        this.b = sdk;
        this.d = adJson;
        this.e = metaJson;
        this.f = zone;
        this.a = new ArrayList<>();
        // The time is taken once at construction, so f() gives when the context was made, not when
        // it is read.
        this.g = System.currentTimeMillis();
    }

    public int a() {
        return this.a.size();
    }

    public List<s_2> b() {
        return this.a;
    }

    public JSONObject c() {
        return this.d;
    }

    public JSONObject d() {
        return this.e;
    }

    public com.applovin.impl.sdk.ad.b e() {
        return this.f;
    }

    public long f() {
        return this.g;
    }

    public List<String> g() {
        List<String> explode = CollectionUtils.explode(JsonUtils.getString(this.d, StringDecryptor.decrypt("", ""), null));
        // An empty explode result falls back to the shared constant list c. Otherwise the new list
        // is returned.
        return explode.isEmpty() ? c : explode;
    }

    public int h() {
        return Utils.getVideoCompletionPercent(this.d);
    }
}
