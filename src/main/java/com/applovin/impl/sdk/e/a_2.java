/*
 * Base for SDK tasks run as a Runnable. The constructor captures a tag, the SDK, its D() logger
 * and its P() Context once, and the getters expose them. The two-argument constructor passes false
 * for the flag that g() returns.
 */
package com.applovin.impl.sdk.e;

import android.content.Context;

import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.v_2;

public abstract class a_2 implements Runnable
{
    protected final String c;
    protected final n b_3;
    protected final v_2 d;

    private final Context a;
    private final boolean e;

    public a_2(final String tag, final n sdk) {
        this(tag, sdk, false);
    }

    public a_2(final String tag, final n sdk, final boolean skipNotify) {
        this.c = tag;
        this.b_3 = sdk;
        this.d = sdk.D();
        this.a = sdk.P();
        this.e = skipNotify;
    }

    public boolean g() {
        return e;
    }

    public Context f() {
        return this.a;
    }

    public n d() {
        return this.b_3;
    }

    public String e() {
        return c;
    }
}
