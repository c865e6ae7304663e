/*
 * Builds a b from one node: a string from the map letter.b() under a decrypted key, optional text
 * from a child node, a list of h_2 built from child nodes, and one k_2 set taken from a map handed
 * to m.a. The static factory a(...) is the only way to create an instance, and c_2.a calls it once
 * per child. Any Throwable inside the factory is reported through sdk.D() when v_2.a() is true,
 * and null is returned so the caller skips the entry. equals, hashCode and toString cover all four
 * fields.
 */
package com.applovin.impl.b;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.s_2;
import com.applovin.impl.sdk.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class b {
    private final String a;
    private final List<h_2> b;
    private final String c;
    private final Set<k_2> d;

    @Nullable
    public static b a(s_2 letter, e_2 adContext, com.applovin.impl.sdk.n sdk) {
        try {
            // A missing key gives a null id without error. A value that is not a String throws
            // ClassCastException, which the catch below turns into a null result.
            String adId = (String) letter.b().get(StringDecryptor.decrypt("", ""));
            s_2 clickThrough = letter.c(StringDecryptor.decrypt("", ""));
            // The child is optional, and without it the url stays null.
            String clickThroughUrl = clickThrough != null ? clickThrough.c() : null;
            List<s_2> allCreatives = letter.a(StringDecryptor.decrypt("", ""));
            // The list is sized to the child count. h_2.a returns null for a child it fails on, so
            // the list can end up shorter than allCreatives.
            List<h_2> creatives = new ArrayList<>(allCreatives.size());
            for (s_2 creativeNode : allCreatives) {
                h_2 creative = h_2.a(creativeNode, sdk);
                if (creative != null) {
                    creatives.add(creative);
                }
            }
            // m.a receives this map. Only the set under one decrypted key is kept, and Map.get
            // gives null if nothing sits under that key, so d() may return null.
            Map<String, Set<k_2>> events = CollectionUtils.map();
            m.a(letter, events, adContext, sdk);
            Set<k_2> trackers = events.get(StringDecryptor.decrypt("", ""));
            return new b(adId, creatives, clickThroughUrl, trackers);
        } catch (Throwable e) {
            // The report only happens when v_2.a() is true. Either way the caller gets null and no
            // partial b.
            sdk.D();
            if (v_2.a()) {
                sdk.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), e);
            }
            return null;
        }
    }

    public String a() {
        return this.a;
    }

    /**
     * This is private, so every instance comes from the factory above.
     */
    private b(String adId, List<h_2> creatives, String clickThroughUrl, Set<k_2> trackers) {
        this.a = adId;
        this.b = creatives;
        this.c = clickThroughUrl;
        this.d = trackers;
    }

    public List<h_2> b() {
        return this.b;
    }

    public String c() {
        return this.c;
    }

    public Set<k_2> d() {
        return this.d;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        b other = (b) obj;
        String id = this.a;
        if (id == null ? other.a != null : !id.equals(other.a)) {
            return false;
        }
        List<h_2> list = this.b;
        if (list == null ? other.b != null : !list.equals(other.b)) {
            return false;
        }
        String url = this.c;
        if (url == null ? other.c != null : !url.equals(other.c)) {
            return false;
        }
        Set<k_2> set = this.d;
        Set<k_2> otherSet = other.d;
        return set != null ? set.equals(otherSet) : otherSet == null;
    }

    @Override
    public int hashCode() {
        String id = this.a;
        int urlHash = 0;
        // This is the usual 31-multiplier combine over a, b, c, d in that order, with 0 for null.
        // With all fields null the result is 0. With only a set, to a string of hash h, the result
        // is h*31*31*31 = 29791h.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        List<h_2> list = this.b;
        int listHash = idHash + (list != null ? list.hashCode() : 0);
        String url = this.c;
        int shifted = listHash * 31;
        if (url != null) {
            urlHash = url.hashCode();
        }
        int partial = (shifted + urlHash) * 31;
        Set<k_2> set = this.d;
        return partial + (set != null ? set.hashCode() : 0);
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.a, '\'', "", "");
        sb.append(this.b);
        sb.append('\'');
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.c, '\'', "", "");
        return sb.append(this.d).append("'}").toString();
    }
}
