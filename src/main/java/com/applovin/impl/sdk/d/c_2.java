/*
 * Wraps an n and, through a(ad), hands out a builder bound to one ad; its placement methods return
 * that same builder, so calls can be chained before a().
 */
package com.applovin.impl.sdk.d;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.n;

public class c_2 {
    private final n a;

    public c_2(n sdk) {
        a = sdk;
    }

    public a_2 a(AppLovinAdBase ad) {
        return new a_2(ad, this);
    }

    /**
     * Non-static, so each builder also holds an implicit reference to the c_2 that made it.
     */
    public class a_2 {
        private final AppLovinAdBase b;
        private final c_2 c;

        public a_2(AppLovinAdBase ad, c_2 factory) {
            b = ad;
            c = factory;
        }

        public a_2 a(b placement) {
            return this;
        }

        public a_2 a(b placement, String str) {
            return this;
        }

        public void a() {
        }
    }
}
