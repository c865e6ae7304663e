/*
 * Runnable that hides the outer controller's fireView when run, using GONE so the view also gives
 * up its layout space.
 */
package com.torrovex.video.chat.gift_v2;

import android.view.View;

class FirstRechargeManager$2 implements Runnable {
    final OneGoldController outer;

    public FirstRechargeManager$2(final OneGoldController outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.fireView.setVisibility(View.GONE);
    }
}
