// Stand-in for a piece of the player bundled in the AppLovin ad SDK: an ad service, not rebuilt; nothing here
// creates its objects, so the hook that app code forwards to does nothing.
package com.applovin.exoplayer2.l;

public final class w_2 {
    public interface b {
    }

    public static void a(w_2 owner, b listener) {
    }
}
