/*
 * Runnable posted by FollowRequestCallback when a follow action fails; it inverts the request
 * tag's following flag and hides the loading indicator if the adapter's activity is a
 * BaseActivity.
 */
package com.app.user.adapter;

import com.app.live.activity.classload.BaseActivity;

public class FollowRequestCallback$ToggleTask implements Runnable {
    public final FollowRequestCallback outer;

    public FollowRequestCallback$ToggleTask(FollowRequestCallback callback) {
        this.outer = callback;
    }

    @Override
    public void run() {
        this.outer.tag.following = !this.outer.tag.following;
        if (this.outer.adapter.activity != null && (this.outer.adapter.activity instanceof BaseActivity)) {
            ((BaseActivity) this.outer.adapter.activity).hideLoading();
        }
    }
}
