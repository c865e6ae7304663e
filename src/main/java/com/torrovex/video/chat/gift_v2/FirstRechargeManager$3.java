/*
 * Plain AccelerateInterpolator with its default factor; it only holds the outer controller.
 */
package com.torrovex.video.chat.gift_v2;

import android.view.animation.AccelerateInterpolator;

class FirstRechargeManager$3 extends AccelerateInterpolator {
    final OneGoldController outer;

    public FirstRechargeManager$3(final OneGoldController outer) {
        this.outer = outer;
    }
}
