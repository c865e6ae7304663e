// Stand-in for a view of the player UI bundled in the AppLovin ad SDK (an ad service, not rebuilt): nothing in the
// app creates one, so the animation step and the hook that app code forwards to it have no view to change.
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

public final class d_2 {
    public static void a(d_2 owner, ValueAnimator animator) {
    }

    public static void b(d_2 owner) {
    }
}
