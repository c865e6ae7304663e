// Stand-in for a piece of the player bundled in the AppLovin ad SDK: an ad service, not rebuilt; nothing here
// creates its objects, so the hooks that app code forwards to do nothing.
package com.applovin.exoplayer2.m.n;

import com.applovin.exoplayer2.m.o_2;

public final class a_2 {
    public static void j(a_2 owner, String value) {
    }

    public static void f(a_2 owner, o_2 value) {
    }

    public static void g(a_2 owner, Exception error) {
    }
}
