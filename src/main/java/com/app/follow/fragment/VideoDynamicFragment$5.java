/*
 * Network callback for MyDynamicListRequest that hands the result code and payload to the main
 * thread through postToMain, where VideoDynamicFragment$5$1 applies them.
 */
package com.app.follow.fragment;

import com.app.common.common.ResultCallback;

class VideoDynamicFragment$5 implements ResultCallback {
    final VideoDynamicFragment owner;

    public VideoDynamicFragment$5(VideoDynamicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(final int result, final Object obj) {
        owner.postToMain(new VideoDynamicFragment$5$1(this, result, obj));
    }
}
