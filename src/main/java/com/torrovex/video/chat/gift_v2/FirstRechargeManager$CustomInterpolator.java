/*
 * Maps animation time to progress along three straight pieces that join at the points 0.3→0.5 and
 * 0.5→0.7.
 */
package com.torrovex.video.chat.gift_v2;

import android.animation.TimeInterpolator;

public class FirstRechargeManager$CustomInterpolator implements TimeInterpolator {
    final OneGoldController outer;

    public FirstRechargeManager$CustomInterpolator(final OneGoldController outer) {
        this.outer = outer;
    }

    @Override
    public float getInterpolation(final float input) {
        // Slopes are about 1.67, then 1, then 0.6, so motion slows over time: 0.15 gives 0.25, 0.4
        // gives 0.6 and 1.0 gives 1.0.
        if (input < 0.3f) {
            return 0.5f * input / 0.3f;
        }
        if (input < 0.5f) {
            return 0.5f + (input - 0.3f) * 0.2f / 0.2f;
        }
        return 0.7f + (input - 0.5f) * 0.3f / 0.5f;
    }
}
