/*
 * Posted by FullTipsListener after a confirmed reject, it shows a long toast confirming the
 * rejection, using the listener's activity as context.
 */
package com.app.live.activity;

import android.widget.Toast;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;

class FullConfirmRunnable implements Runnable {

    final FullTipsListener parent;

    public FullConfirmRunnable(FullTipsListener fullTipsListener) {

        this.parent = fullTipsListener;
    }

    @Override
    public void run() {
        ToastUtils.showToast(parent.liveActivity, Toast.LENGTH_LONG,
                ResourceManager.getInstance().getString(R$string.first_or_num_rejected_and_closed_confirmation));
    }
}
