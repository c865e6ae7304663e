/*
 * Checks that an ad and an n are both present, throwing IllegalArgumentException if either is
 * null, then keeps the n and the g_2 that its W() returns. The ad is only checked, not stored.
 */
package com.applovin.impl.sdk.d;

import android.annotation.TargetApi;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.sdk.n;

public class d_2 {
    private final n a;
    private final g_2 b;

    public d_2(AppLovinAdImpl ad, n sdk) {
        if (ad == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        if (sdk == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        a = sdk;
        // W() is called once, here, so b keeps whatever g_2 it returned at construction.
        b = sdk.W();
    }

    public static void a(e_2 stats, AppLovinAdBase ad, n sdk) {
    }

    public static void a(AppLovinAdBase ad, n sdk) {
    }

    public static void a(long value, AppLovinAdBase ad, n sdk) {
    }

    public void a(long value) {
    }

    public void b(long value) {
    }

    public void c(long value) {
    }

    public void d(long value) {
    }

    /**
     * The annotation only quiets lint's API-level warning; it does not check the device version at
     * run time.
     */
    @TargetApi(24)
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }
}
