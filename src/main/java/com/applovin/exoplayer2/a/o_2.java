/*
 * Implements `p_2.a_2` so one object can call either of two static `a_2` helpers with the stored
 * owner and key, plus the received object cast to `b`.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class o_2 implements p_2.a_2 {
    public final int c;
    public final b.a_2 d;
    public final String e;

    public o_2(b.a_2 owner, String key, int kind) {
        this.c = kind;
        this.d = owner;
        this.e = key;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls `d0`; any other kind calls `H`.
        switch (this.c) {
            case 0:
                a_2.d0(this.d, this.e, (b) obj);
                return;
            default:
                a_2.H(this.d, this.e, (b) obj);
                return;
        }
    }
}
