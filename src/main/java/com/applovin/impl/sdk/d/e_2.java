/*
 * Accumulates statistics in one mutable object: a(long) and b(long) add to running totals, b() and
 * c() each raise a counter by one, a() sets a flag that nothing clears, and a(int) and
 * a(Exception) keep only the latest value. toString renders the totals, the flag and the counters,
 * but not the status code or the exception.
 */
package com.applovin.impl.sdk.d;

import com.app.beam.data.BeamDataUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

public final class e_2 {
    private long a;
    private long b_3;
    private boolean c;
    private long d;
    private long e;
    private int f;
    private Exception g;

    public void a() {
        c = true;
    }

    public void b() {
        d += 1L;
    }

    public void a(int statusCode) {
        // Overwrites rather than adds, so a(500) followed by a(200) leaves e() returning 200.
        f = statusCode;
    }

    public void b(long duration) {
        b_3 += duration;
    }

    public void a(long bytes) {
        a += bytes;
    }

    public void a(Exception error) {
        g = error;
    }

    public void c() {
        e += 1L;
    }

    public Exception d() {
        return g;
    }

    public int e() {
        return f;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendLong(a, "", "", stringBuilder);
        RendaBexUtils.appendLong(b_3, "", "", stringBuilder);
        BeanHelper.appendBoolean("", "", stringBuilder, c);
        RendaBexUtils.appendLong(d, "", "", stringBuilder);
        return BeamDataUtils.appendLongAndChar(stringBuilder, e, '}');
    }
}
