/*
 * Runnable posted by FollowRequestCallback when a follow action succeeds; it hides the loading
 * indicator, but only when the adapter's activity is a BaseActivity.
 */
package com.app.user.adapter;

import com.app.live.activity.classload.BaseActivity;

public class FollowRequestCallback$DismissTask implements Runnable {
    public final FollowRequestCallback outer;

    public FollowRequestCallback$DismissTask(FollowRequestCallback callback) {
        this.outer = callback;
    }

    @Override
    public void run() {
        if (this.outer.adapter.activity != null && (this.outer.adapter.activity instanceof BaseActivity)) {
            ((BaseActivity) this.outer.adapter.activity).hideLoading();
        }
    }
}
