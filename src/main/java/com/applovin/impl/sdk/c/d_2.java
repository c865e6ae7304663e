/*
 * Defines typed preference keys, each pairing an entry name with the class of its value, plus a
 * set of shared constant keys. e_2 takes a() as the entry name in SharedPreferences and b() as the
 * class that selects which typed getter reads the entry.
 */
package com.applovin.impl.sdk.c;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import java.util.HashSet;

public class d_2<T> {

    /**
     * Keys are used only through their name and class, not by identity, so two keys with the same
     * name address the same stored entry.
     */
    public static final d_2<String> a = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<Boolean> b = new d_2<>(StringDecryptor.decrypt("", ""), Boolean.class);
    public static final d_2<String> c = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<Long> d = new d_2<>(StringDecryptor.decrypt("", ""), Long.class);
    public static final d_2<String> e = new d_2<>(StringDecryptor.decrypt("", ""), String.class);

    public static final d_2<String> f = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<String> g = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<String> h = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<String> i = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<String> j = new d_2<>(StringDecryptor.decrypt("", ""), String.class);

    public static final d_2<Boolean> k = new d_2<>(StringDecryptor.decrypt("", ""), Boolean.class);
    public static final d_2<Boolean> l = new d_2<>(StringDecryptor.decrypt("", ""), Boolean.class);
    public static final d_2<Boolean> m = new d_2<>(StringDecryptor.decrypt("", ""), Boolean.class);
    public static final d_2<String> n = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    /**
     * With Object.class no typed getter in e_2's read matches, so reading this key yields the
     * default that was passed in.
     */
    public static final d_2<?> o = new d_2<>(StringDecryptor.decrypt("", ""), Object.class);

    /**
     * HashSet is assignable to Set, so e_2 reads keys of this class through getStringSet.
     */
    public static final d_2<HashSet> p = new d_2<>(StringDecryptor.decrypt("", ""), HashSet.class);
    public static final d_2<String> q = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<HashSet> r = new d_2<>(StringDecryptor.decrypt("", ""), HashSet.class);

    public static final d_2<String> s = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<String> t = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<HashSet> u = new d_2<>(StringDecryptor.decrypt("", ""), HashSet.class);
    /**
     * Integer keys are read with getInt, and e_2 also accepts a Long default for them, narrowing
     * it first.
     */
    public static final d_2<Integer> v = new d_2<>(StringDecryptor.decrypt("", ""), Integer.class);
    public static final d_2<Boolean> w = new d_2<>(StringDecryptor.decrypt("", ""), Boolean.class);

    public static final d_2<String> x = new d_2<>(StringDecryptor.decrypt("", ""), String.class);

    public static final d_2<String> y = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<String> z = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<String> A = new d_2<>(StringDecryptor.decrypt("", ""), String.class);

    public static final d_2<String> B = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<Boolean> C = new d_2<>(StringDecryptor.decrypt("", ""), Boolean.class);

    public static final d_2<String> D = new d_2<>(StringDecryptor.decrypt("", ""), String.class);
    public static final d_2<String> E = new d_2<>(StringDecryptor.decrypt("", ""), String.class);

    /**
     * Used verbatim as the entry name; e_2 adds no prefix to it.
     */
    private final String F;
    /**
     * Selects the read path in e_2: Boolean, Float, Integer, Long, Double, String or a Set type,
     * each with its own getter.
     */
    private final Class<T> G;

    public d_2(String str, Class<T> cls) {
        this.F = str;
        this.G = cls;
    }

    public String a() {
        return this.F;
    }

    public Class<T> b() {
        return this.G;
    }

    /**
     * Builds a description for logs: the name goes through RendaBexUtils.appendCharAndKey with a
     * quote character, then the class is appended and a closing brace ends it.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.F, '\'', "", "");
        sb.append(this.G);
        sb.append('}');
        return sb.toString();
    }
}
