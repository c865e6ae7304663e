/*
 * Failure step of the follow request, run on the anchor page's handler. It records the outcome
 * with the FollowCallback type and blocked flag, shows a toast, then closes the page.
 */
package com.app.user;

import com.cmcm.live.R;

import app.AppContext;
import g6.FollowHelper;
import com.app.common.util.ToastUtils;

public class ToastRunnable implements Runnable {
    public final RequestCallback requestCallback;

    public ToastRunnable(RequestCallback paramRequestCallback) {
        this.requestCallback = paramRequestCallback;
    }

    @Override
    public void run() {
        FollowHelper.record(this.requestCallback.followCallback.type, this.requestCallback.followCallback.activity.blockedByPeer ? 1 : 0, 2);
        ToastUtils.show(AppContext.context, R.string.blockade_unfollow, 0);
        this.requestCallback.followCallback.activity.finish();
    }
}
