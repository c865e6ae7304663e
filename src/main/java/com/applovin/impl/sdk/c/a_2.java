/*
 * Declares a fixed table of typed setting entries as static final fields of type b, each created
 * once during class initialization from a key string and a default value. Plain entries use
 * b.a(key, default) with String, Long, Boolean or Integer defaults. Timed entries use
 * b.createTimedEntry(amount, key, unit), so their default is given as an amount plus a TimeUnit.
 */
package com.applovin.impl.sdk.c;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.Utils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class a_2<T> extends b<T> {

    /**
     * The protected constructor passes null for both of b's constructor arguments; the entries
     * below are built by the static factories, not by this constructor.
     */
    protected a_2() {
        super(null, null);
    }

    /**
     * A String entry with a literal default; c, d, i, n and P instead take their defaults from
     * StringDecryptor.decrypt, evaluated once when the class is initialized.
     */
    public static final b<String> a = b.a(StringDecryptor.decrypt("", ""), "");

    /**
     * A timed entry with amount 5 in TimeUnit.SECONDS; e, f, g, j, k, l, m and J follow the same
     * pattern with 2, 5, 7, 30, 10, 30, 30 and 1 seconds.
     */
    public static final b<Long> b_4 = b.createTimedEntry(5L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);

    public static final b<String> c = b.a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final b<String> d = b.a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final b<Long> e = b.createTimedEntry(2L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);

    public static final b<Long> f = b.createTimedEntry(5L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);

    public static final b<Long> g = b.createTimedEntry(7L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);

    public static final b<Boolean> h = b.a(StringDecryptor.decrypt("", ""), true);

    public static final b<String> i = b.a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final b<Long> j = b.createTimedEntry(30L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);

    public static final b<Long> k = b.createTimedEntry(10L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);

    public static final b<Long> l = b.createTimedEntry(30L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);

    public static final b<Long> m = b.createTimedEntry(30L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);

    public static final b<String> n = b.a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * A Long default of 0 given directly through b.a, so unlike the timed entries it has no
     * TimeUnit attached; u (600), w (500) and x (502) are built the same way.
     */
    public static final b<Long> o = b.a(StringDecryptor.decrypt("", ""), 0L);

    public static final b<Boolean> p = b.a(StringDecryptor.decrypt("", ""), true);

    public static final b<Boolean> q = b.a(StringDecryptor.decrypt("", ""), true);

    public static final b<Boolean> r = b.a(StringDecryptor.decrypt("", ""), false);

    public static final b<Boolean> s = b.a(StringDecryptor.decrypt("", ""), false);

    public static final b<Boolean> t = b.a(StringDecryptor.decrypt("", ""), false);

    public static final b<Long> u = b.a(StringDecryptor.decrypt("", ""), 600L);

    public static final b<Boolean> v = b.a(StringDecryptor.decrypt("", ""), false);

    public static final b<Long> w = b.a(StringDecryptor.decrypt("", ""), 500L);

    public static final b<Long> x = b.a(StringDecryptor.decrypt("", ""), 502L);

    public static final b<Boolean> y = b.a(StringDecryptor.decrypt("", ""), true);

    public static final b<Boolean> z = b.a(StringDecryptor.decrypt("", ""), true);

    public static final b<Boolean> A = b.a(StringDecryptor.decrypt("", ""), false);

    public static final b<Boolean> B = b.a(StringDecryptor.decrypt("", ""), false);

    /**
     * C and D both use the amount 4 with TimeUnit.HOURS, the only hour-based timed entries here.
     */
    public static final b<Long> C = b.createTimedEntry(4L, StringDecryptor.decrypt("", ""), TimeUnit.HOURS);

    public static final b<Long> D = b.createTimedEntry(4L, StringDecryptor.decrypt("", ""), TimeUnit.HOURS);

    public static final b<Boolean> E = b.a(StringDecryptor.decrypt("", ""), true);

    public static final b<Boolean> F = b.a(StringDecryptor.decrypt("", ""), false);

    /**
     * G and H default to -1L, and O below defaults to the Integer -1.
     */
    public static final b<Long> G = b.a(StringDecryptor.decrypt("", ""), -1L);

    public static final b<Long> H = b.a(StringDecryptor.decrypt("", ""), -1L);

    public static final b<Boolean> I = b.a(StringDecryptor.decrypt("", ""), false);

    public static final b<Long> J = b.createTimedEntry(1L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);

    public static final b<Boolean> K = b.a(StringDecryptor.decrypt("", ""), false);

    /**
     * An Integer entry with default 2; together with O, it is one of only two Integer entries.
     */
    public static final b<Integer> L = b.a(StringDecryptor.decrypt("", ""), 2);

    public static final b<String> M = b.a(StringDecryptor.decrypt("", ""), "");

    public static final b<String> N = b.a(StringDecryptor.decrypt("", ""), "");

    public static final b<Integer> O = b.a(StringDecryptor.decrypt("", ""), -1);

    public static final b<String> P = b.a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final b<Boolean> Q = b.a(StringDecryptor.decrypt("", ""), false);

    public static final b<Boolean> R = b.a(StringDecryptor.decrypt("", ""), true);

    public static final b<Boolean> S = b.a(StringDecryptor.decrypt("", ""), true);

    public static final b<Boolean> T = b.a(StringDecryptor.decrypt("", ""), true);

    public static final b<Boolean> U = b.a(StringDecryptor.decrypt("", ""), false);

    public static final b<Boolean> V = b.a(StringDecryptor.decrypt("", ""), false);

    /**
     * W's default is computed when the class is initialized: Utils.isMemberOfPackageNameList is
     * called with a fixed list of ten StringDecryptor.decrypt results, and its boolean result
     * becomes the default. The call happens only that once.
     */
    public static final b<Boolean> W = b.a(StringDecryptor.decrypt("", ""), Utils.isMemberOfPackageNameList(Arrays.asList(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
            )));

    /**
     * X and Y close the table as Boolean entries defaulting to false, like most of the literal
     * Boolean defaults here.
     */
    public static final b<Boolean> X = b.a(StringDecryptor.decrypt("", ""), false);

    public static final b<Boolean> Y = b.a(StringDecryptor.decrypt("", ""), false);
}
