/*
 * Receives a page-load result and, unless the activity is no longer alive, posts
 * MomentsFragment$12$1 to the main thread to apply it.
 */
package com.app.follow.fragment;

import com.app.common.common.ResultCallback;

class MomentsFragment$12 implements ResultCallback {
    final MomentsFragment momentsFragment;

    public MomentsFragment$12(MomentsFragment fragment) {
        this.momentsFragment = fragment;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (!this.momentsFragment.isActivityAlive()) {
            return;
        }
        this.momentsFragment.postToMain(new MomentsFragment$12$1(this, result, objParam));
    }
}
