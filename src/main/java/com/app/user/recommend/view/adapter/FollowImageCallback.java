package com.app.user.recommend.view.adapter;

import android.widget.ImageView;

import base.app.core.follow.FollowCallback;
import base.app.ui.helper.HandlerUtils;
import base.app.util.thread.MainThreadExecutor;

import com.app.user.account.AnchorFriend;

/**
 * Routes a follow result back to one row's button. Both outcomes touch the view, so they are
 * posted to the main thread.
 */
public class FollowImageCallback implements FollowCallback {

    public final AncRecommendFollowAdapter adapter;
    public final AnchorFriend friend;
    public final ImageView view;
    public final int position;

    public FollowImageCallback(AncRecommendFollowAdapter adapter, AnchorFriend friend, ImageView view, int position) {
        this.adapter = adapter;
        this.friend = friend;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onFailure(Object o, boolean isOnceFollow) {
        if (adapter.activity != null && !adapter.activity.isDestroyed() && !adapter.activity.isFinishing()) {
            HandlerUtils.getHandler(adapter.activity).post(new EnableButtonRunnable(this));
        }
    }


    @Override
    public void onSuccess(Object o, boolean success) {
        MainThreadExecutor.post(new FollowStateRunnable(this , success));
    }
}
