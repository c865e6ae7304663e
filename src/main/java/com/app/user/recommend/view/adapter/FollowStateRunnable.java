package com.app.user.recommend.view.adapter;

import base.app.core.FollowChangeHandler;

import com.app.live.uicommon.R;

/**
 * Applies a finished follow request: true marks the friend as followed, false as not followed.
 */
public class FollowStateRunnable implements Runnable {

    public final FollowImageCallback callback;
    public final boolean success;

    public FollowStateRunnable(FollowImageCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            // The set is chosen from the follow status before it is overwritten below, so that
            // assignment must stay last in each branch. For example, a friend at -1 goes into
            // followedUserIds and then becomes 1.
            if (callback.friend.status == -1) {
                callback.adapter.followedUserIds.add(callback.friend.accountInfo.uid);
            } else if (callback.friend.status == 0){
                callback.adapter.pendingUserIds.add(callback.friend.accountInfo.uid);
            } else {
                callback.adapter.otherUserIds.add(callback.friend.accountInfo.uid);
            }
            callback.view.setImageResource(R.drawable.icon_list_following);
            callback.view.setTag(R.drawable.icon_list_following);
            // The listener must implement FollowChangeHandler, or this cast throws.
            if (callback.adapter.listener != null) {
                ((FollowChangeHandler) callback.adapter.listener).onFollowed(callback.friend.section, callback.position);
            }
            callback.friend.status = 1;
        } else {
            if (callback.friend.status == -1) {
                callback.adapter.followedUserIds.remove(callback.friend.accountInfo.uid);
            } else if (callback.friend.status == 0){
                callback.adapter.pendingUserIds.remove(callback.friend.accountInfo.uid);
            } else {
                callback.adapter.otherUserIds.remove(callback.friend.accountInfo.uid);
            }
            callback.view.setImageResource(R.drawable.follow);
            callback.view.setTag(R.drawable.follow);
            if (callback.adapter.listener != null) {
                ((FollowChangeHandler) callback.adapter.listener).onUnfollowed(callback.friend.section, callback.position);
            }
            callback.friend.status = 0;
        }
        callback.view.setEnabled(true);
    }
}
