/*
 * Receives the result of a group-list lookup for a dynamic share. It hands that result to a
 * DynamicShareRunnable posted on the main thread, together with the fragment, caller callback,
 * share data and video type it captured. Nothing is inspected here, and all branching on the
 * result happens in that runnable.
 */
package com.app.live.utils;

import androidx.fragment.app.Fragment;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;

class DynamicShareCallback implements ResultCallback {

    final com.app.livesdk.ResultCallback callback;

    final Fragment fragment;

    final ShareImpl shareImpl;

    final BaseShareModule$LiveShareData liveShareData;

    final int videoType;

    public DynamicShareCallback(ShareImpl shareImpl, Fragment fragment, com.app.livesdk.ResultCallback callback, BaseShareModule$LiveShareData liveShareData, int videoType) {
        super();
        this.shareImpl = shareImpl;
        this.fragment = fragment;
        this.callback = callback;
        this.liveShareData = liveShareData;
        this.videoType = videoType;
    }

    final public void onResult(int result, Object data) {
        // Posting moves the fragment and toast work onto the main thread, whichever thread
        // delivers the result.
        MainThreadHandler.post(new com.app.live.utils.DynamicShareRunnable(this, result, data));
    }
}
