/*
 * Posted by LegionShareCallback when the legion role is 7; it only shows the member-cannot-share
 * toast for 2500 ms, and nothing is sent.
 */
package com.app.live.utils;

import com.app.common.util.ToastUtils;
import com.cmcm.live.R;
import app.AppGlobals;

class LegionNotAllowedRunnable implements Runnable {

    final LegionShareCallback outer;

    LegionNotAllowedRunnable(LegionShareCallback outer) {
        super();
        this.outer = outer;
    }

    final public void run() {
        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.member_cant_share_to_legion, 2500);
    }
}
