package com.app.user.recommend.view.adapter;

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
            // checkedIds and then becomes 1.
            if (callback.friend.status == -1) {
                callback.adapter.checkedIds.add(callback.friend.accountInfo.uid);
            } else if (callback.friend.status == 0){
                callback.adapter.sentIds.add(callback.friend.accountInfo.uid);
            } else {
                callback.adapter.selectedIds.add(callback.friend.accountInfo.uid);
            }
            callback.view.setImageResource(R.drawable.icon_list_following);
            callback.view.setTag(R.drawable.icon_list_following);
            // The screen hears the row's index; no section is kept (AnchorFriend holds none), so it is 0.
            if (callback.adapter.actionListener != null) {
                callback.adapter.actionListener.onFollow(0, callback.position);
            }
            callback.friend.status = 1;
        } else {
            if (callback.friend.status == -1) {
                callback.adapter.checkedIds.remove(callback.friend.accountInfo.uid);
            } else if (callback.friend.status == 0){
                callback.adapter.sentIds.remove(callback.friend.accountInfo.uid);
            } else {
                callback.adapter.selectedIds.remove(callback.friend.accountInfo.uid);
            }
            callback.view.setImageResource(R.drawable.follow);
            callback.view.setTag(R.drawable.follow);
            if (callback.adapter.actionListener != null) {
                callback.adapter.actionListener.onUnfollow(0, callback.position);
            }
            callback.friend.status = 0;
        }
        callback.view.setEnabled(true);
    }
}
