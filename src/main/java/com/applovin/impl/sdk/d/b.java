/*
 * Builds a fixed set of key/value entries during class initialization, each created through a(key,
 * value), which rejects an empty key, a repeated key or an empty value with
 * IllegalArgumentException. Accepted keys are recorded in the shared set F, so every later
 * registration is checked against all earlier ones. Seven calls only reserve their keys, and the
 * remaining 29 results are kept in the public constants.
 */
package com.applovin.impl.sdk.d;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import java.util.HashSet;
import java.util.Set;

public class b {
    /**
     * Must stay declared above the static block, because static initializers run in source order
     * and a(...) would otherwise find it null; 32 is only the starting capacity, and the set grows
     * to hold all 36 keys.
     */
    private static final Set<String> F = new HashSet<>(32);
    /**
     * Like every constant here, assigned exactly once in the static block below.
     */
    public static final b a;
    public static final b b_3;
    public static final b c;
    public static final b d;
    public static final b e;
    public static final b f;
    public static final b g;
    public static final b h;
    public static final b i;
    public static final b j;
    public static final b k;
    public static final b l;
    public static final b m;
    public static final b n;
    public static final b o;
    public static final b p;
    public static final b q;
    public static final b r;
    public static final b s;
    public static final b t;
    public static final b u;
    public static final b v;
    public static final b w;
    public static final b x;
    public static final b y;
    public static final b z;
    public static final b A;
    public static final b B;
    public static final b C;
    private final String D;
    private final String E;

    /**
     * Private, so instances come only from a(...) while the class initializes.
     */
    private b(String key, String value) {
        D = key;
        E = value;
    }

    // Registers a new entry; keys must be non-empty and unique, values non-empty.
    private static b a(String key, String value) {
        // The checks run in the order empty key, repeated key, empty value, so a call that breaks
        // two rules reports the first one.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        Set<String> set = F;
        if (set.contains(key)) {
            // The repeated key itself is passed into the message that is built.
            throw new IllegalArgumentException(com.vk.sdk.api.model.b.i("",
                    "", key, new StringBuilder()));
        }
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("",
                    ""));
        }
        // Reached only after all three checks pass, so a rejected call leaves F unchanged.
        set.add(key);
        return new b(key, value);
    }

    static {
        // These keys are only reserved, not kept in fields.
        a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("",
                ""));
        a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The reserved keys above are registered first, so a constant whose key matched one of
        // them would fail here; any failure escapes the static block as
        // ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        a = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        b_3 = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        c = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        d = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        e = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        f = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        g = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        h = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        i = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        j = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        k = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        l = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        m = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        n = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        o = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        p = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        q = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        r = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        s = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        t = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        u = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        v = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        w = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        x = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        y = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        z = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        A = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        B = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // A new constant needs a field plus a line here whose key differs from all 36 keys
        // registered so far.
        C = a(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
