/*
 * Parses one JSON entry into two strings, an ad format and a list of c_2 groups, each built with
 * the shared map, the format and sdk. As groups are read in order, the first one whose c() is true
 * is kept as the preferred group. When none is flagged, e() falls back to the first group.
 * Instances sort by b() ignoring case, and f() joins b, a and the format label into one text.
 */
package com.applovin.impl.mediation.debugger.b.a;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class a_2
    implements Comparable
{
    private final String a;
    private final String b;
    private final MaxAdFormat c;
    private final List<c_2> e;
    private final c_2 d;

    /**
     * Missing string keys default to empty text, and a missing array yields no groups. Array slots
     * that aren't objects are skipped, so the list may be shorter than the array.
     */
    public a_2(final JSONObject object, final Map<String, com.applovin.impl.mediation.debugger.b.c.b> map, final n sdk) {
        this.a = JsonUtils.getString(object, StringDecryptor.decrypt("", ""), "");
        this.b = JsonUtils.getString(object, StringDecryptor.decrypt("", ""), "");
        // The format string defaults to null when absent, so c may be null; c() guards for that
        // case.
        this.c = MaxAdFormat.formatFromString(JsonUtils.getString(object, StringDecryptor.decrypt("", ""), null));
        final JSONArray jsonArray = JsonUtils.getJSONArray(object, StringDecryptor.decrypt("", ""), new JSONArray());
        final ArrayList<c_2> networks = new ArrayList<>(jsonArray.length());
        // The first group flagged by c() becomes the preferred one.
        c_2 preferred = null;
        for (int i = 0; i < jsonArray.length(); ++i) {
            final JSONObject json = JsonUtils.getJSONObject(jsonArray, i, null);
            if (json != null) {
                final c_2 networkGroup = new c_2(json, map, this.c, sdk);
                networks.add(networkGroup);
                if (preferred == null && networkGroup.c()) {
                    preferred = networkGroup;
                }
            }
        }
        this.e = networks;
        this.d = preferred;
    }

    /**
     * Returns the first group in parse order, or null when the array held no objects.
     */
    @Nullable
    private c_2 g() {
        c_2 networkGroup = null;
        if (!this.e.isEmpty()) {
            networkGroup = this.e.get(0);
        }
        return networkGroup;
    }

    /**
     * Casts without a type check, so comparing with anything other than an a_2 throws
     * ClassCastException.
     */
    @Override
    public int compareTo(final Object o) {
        return this.a((a_2) o);
    }

    public String b() {
        return this.b;
    }

    /**
     * Falls back to a fixed text when no format was resolved.
     */
    public String c() {
        String label;
        if (this.c != null) {
            label = this.c.getLabel();
        } else {
            label = StringDecryptor.decrypt("", "");
        }
        return label;
    }

    /**
     * Orders by b ignoring case, so "abc" and "ABC" compare as 0.
     */
    public int a(final a_2 other) {
        return this.b.compareToIgnoreCase(other.b);
    }

    public MaxAdFormat d() {
        return this.c;
    }

    /**
     * Returns the flagged group, else the first group, else null.
     */
    @Nullable
    public c_2 e() {
        c_2 preferred;
        if ((preferred = this.d) == null) {
            preferred = this.g();
        }
        return preferred;
    }

    /**
     * Starts with a fixed prefix and hands b to a helper along with two extra arguments. It then
     * appends a, another separator and the format label from c().
     */
    public String f() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.A(sb, this.b, "", "");
        return sb.append(StringDecryptor.decrypt("", "")).append(this.a)
                .append(StringDecryptor.decrypt("", "")).append(this.c()).toString();
    }

    public String a() {
        return this.a;
    }
}
