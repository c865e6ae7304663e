package com.app.user.follow.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.account.AnchorFriend;
import com.app.user.dialog.FollowCallback;

/**
 * Result of a follow click in FollowRecommendAdapter, on the main thread: the loading shown for the
 * click goes; on success the recommended anchor takes the new state and its button the matching icon.
 * The button stays unclickable, as toggleFollow left it.
 */
class FollowRecommendAdapter$FollowCallback implements FollowCallback {
    final FollowRecommendAdapter adapter;
    final ImageView imageView;
    final AnchorFriend friend;

    FollowRecommendAdapter$FollowCallback(FollowRecommendAdapter adapter, ImageView imageView, AnchorFriend friend) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.friend = friend;
    }

    @Override
    public void onFollowCallBack(Object result, boolean follow) {
        finish(true, follow);
    }

    @Override
    public void onErrorCallback(Object error, boolean follow) {
        finish(false, follow);
    }

    private void finish(final boolean success, final boolean follow) {
        final Context context = adapter.context;
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoading();
                }
                if (success) {
                    friend.status = follow ? 1 : 0;
                    imageView.setImageResource(follow ? R.drawable.follow_recommend_following : R.drawable.follow_add_icon);
                }
            }
        });
    }
}
