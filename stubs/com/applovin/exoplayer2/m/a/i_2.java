// Stand-in for a piece of the player bundled in the AppLovin ad SDK: an ad service, not rebuilt; nothing here
// creates its objects, so the hook that app code forwards to does nothing.
package com.applovin.exoplayer2.m.a;

public final class i_2 {
    public static void a(i_2 owner) {
    }
}
