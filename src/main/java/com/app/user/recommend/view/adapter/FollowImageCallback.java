/*
 * Receives the result of one follow request from an AncRecommendFollowAdapter row and carries the
 * friend, button and row position to the posted runnables. On error it posts EnableButtonRunnable
 * through the activity's handler, but only while the activity is alive; each result goes to
 * MainThreadHandler as a FollowStateRunnable, which reports the position to the adapter's
 * listener.
 */
package com.app.user.recommend.view.adapter;

import android.widget.ImageView;

import com.app.common.run.MainThreadHandler;
import com.app.user.dialog.FollowCallback;
import com.app.util.HandlerProvider;

import com.app.user.account.AnchorFriend;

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
    public void onErrorCallback(Object o, boolean isOnceFollow) {
        if (adapter.activity != null && !adapter.activity.isDestroyed() && !adapter.activity.isFinishing()) {
            HandlerProvider.getHandler(adapter.activity).post(new EnableButtonRunnable(this));
        }
    }


    @Override
    public void onFollowCallBack(Object o, boolean success) {
        MainThreadHandler.post(new FollowStateRunnable(this , success));
    }
}
