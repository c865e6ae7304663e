// Stand-in for a piece of the player bundled in the AppLovin ad SDK: an ad service, not rebuilt (a value type that
// the hooks of com.applovin.exoplayer2.m.n.a_2 take).
package com.applovin.exoplayer2.m;

public final class o_2 {
}
