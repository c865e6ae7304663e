/*
 * Creates named constants, each through a(name, flagged), which rejects an empty or repeated name
 * with IllegalArgumentException and records every accepted name in u. Entries created with the
 * flag set are also gathered in w, which b() exposes. All registration happens during class
 * initialization: first the twenty field initializers in source order, then the two names in the
 * static block.
 */
package com.applovin.impl.sdk.d;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import java.util.HashSet;
import java.util.Set;

public class f_2 {
    /**
     * This set and w must be declared above the constants, because static initializers run in
     * source order and a(...) would otherwise find them null.
     */
    private static final Set<String> u = new HashSet<>(32);
    private static final Set<f_2> w = new HashSet<>(16);
    public static final f_2 a = a(StringDecryptor.decrypt("", ""));
    public static final f_2 b_3 = a(StringDecryptor.decrypt("", ""));
    public static final f_2 c = a(StringDecryptor.decrypt("", ""));
    public static final f_2 d = a(StringDecryptor.decrypt("", ""));
    public static final f_2 e = a(StringDecryptor.decrypt("", ""));
    public static final f_2 f = a(StringDecryptor.decrypt("", ""));
    public static final f_2 g = a(StringDecryptor.decrypt("", ""));
    public static final f_2 h = a(StringDecryptor.decrypt("", ""));
    /**
     * Passing true also puts the entry in w; nine of the twenty fields are flagged this way (i, j,
     * k, l, n, q, r, s and t).
     */
    public static final f_2 i = a(StringDecryptor.decrypt("", ""), true);
    public static final f_2 j = a(StringDecryptor.decrypt("", ""),
            true);
    public static final f_2 k = a(StringDecryptor.decrypt("", ""), true);
    public static final f_2 l = a(StringDecryptor.decrypt("", ""),
            true);
    public static final f_2 m = a(StringDecryptor.decrypt("", ""));
    public static final f_2 n = a(StringDecryptor.decrypt("",
            ""), true);
    public static final f_2 o = a(StringDecryptor.decrypt("", ""));
    public static final f_2 p = a(StringDecryptor.decrypt("", ""));
    public static final f_2 q = a(StringDecryptor.decrypt("", ""),
            true);
    public static final f_2 r = a(StringDecryptor.decrypt("", ""), true);
    public static final f_2 s = a(StringDecryptor.decrypt("",
            ""), true);
    public static final f_2 t = a(StringDecryptor.decrypt("", ""),
            true);
    private final String v;

    static {
        // Runs after every field initializer, so these names are checked against all twenty; their
        // instances are kept neither in a field nor in w.
        a(StringDecryptor.decrypt("", ""));
        a(StringDecryptor.decrypt("", ""));
    }

    private f_2(String name) {
        v = name;
    }

    private static f_2 a(String name) {
        return a(name, false);
    }

    // Names must be non-empty and unique; flagged entries are also collected in w.
    private static f_2 a(String name, boolean flagged) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        Set<String> names = f_2.u;
        if (names.contains(name)) {
            throw new IllegalArgumentException(com.vk.sdk.api.model.b.i("",
                    "", name, new StringBuilder()));
        }
        // Reached only after both checks pass, so a rejected call leaves u unchanged.
        names.add(name);
        f_2 created = new f_2(name);
        if (flagged) {
            w.add(created);
        }
        return created;
    }

    public String a() {
        return v;
    }

    public static Set<f_2> b() {
        // Hands out the set object itself, so a caller that adds or removes entries changes what
        // every later caller sees.
        return w;
    }
}
