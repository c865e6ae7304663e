/*
 * Ad-load task for a list of zone ids: the spec comes from the first id, while a() sends every id
 * joined into one request parameter. A null or empty list makes the constructor throw
 * IllegalArgumentException before the superclass is built, because the first-id lookup runs as a
 * super argument.
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class j_2 extends k_2 {
    private final List<String> e;

    public j_2(List<String> zoneIds, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
        super(com.applovin.impl.sdk.ad.d_2.a(a(zoneIds)), listener, StringDecryptor.decrypt("", ""), sdk);
        // A read-only view over the caller's list rather than a copy, so later changes by the
        // caller still show up in a().
        this.e = Collections.unmodifiableList(zoneIds);
    }

    private static String a(List<String> zoneIds) {
        if (zoneIds == null || zoneIds.isEmpty()) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        return zoneIds.get(0);
    }

    @Override
    public com.applovin.impl.sdk.ad.b h() {
        return com.applovin.impl.sdk.ad.b.d;
    }

    @Override
    public Map<String, String> a() {
        Map<String, String> requestParams = CollectionUtils.map(1);
        List<String> list = this.e;
        // implode is given the full size, so every zone id is included.
        requestParams.put(StringDecryptor.decrypt("", ""), CollectionUtils.implode(list, list.size()));
        return requestParams;
    }
}
