/*
 * Completion callback for the follow request sent by toggleFollow, which flips the friend's
 * followed flag before the request goes out. On success it only re-enables the button. On error it
 * writes wasFollowing back to the friend and resets the button status to match, undoing the early
 * flip. Both paths post their work through MainThreadHandler, so the view changes run on the main
 * thread whatever thread calls back.
 */
package com.cmcm.user.recommend.view.adapter;

import com.app.common.run.MainThreadHandler;
import com.app.user.dialog.FollowCallback;
import com.app.user.recommend.presenter.BO.RecFriendBO;
import com.app.user.view.FollowButton;

final class RecommendViewAdapter$4 implements FollowCallback {
    final FollowButton button;
    final RecFriendBO friend;
    /**
     * The followed value from before the flip, which is the value restored on error.
     */
    final boolean wasFollowing;
    final RecommendViewAdapter adapter;

    RecommendViewAdapter$4(RecommendViewAdapter recommendViewAdapter, FollowButton followButton, RecFriendBO recFriendBO, boolean z) {
        this.adapter = recommendViewAdapter;
        this.button = followButton;
        this.friend = recFriendBO;
        this.wasFollowing = z;
    }

    @Override
    public final void onFollowCallBack(Object arg1, boolean succeed) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (button != null) {
                    // Undoes the setEnabled(false) done by the follow click before the request was
                    // sent.
                    button.setEnabled(true);
                }
            }
        });
    }

    @Override
    public final void onErrorCallback(Object error, boolean follow) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (friend != null) {
                    friend.followed = wasFollowing;
                }
                if (button != null) {
                    button.setEnabled(true);
                    // Example: the friend was not followed, so the flip set followed to true; the
                    // error path sets it back to false and shows NOT_FOLLOW.
                    button.setFollowStatus(wasFollowing
                            ? FollowButton.FollowStatus.FOLLOWING : FollowButton.FollowStatus.NOT_FOLLOW);
                }
            }
        });
    }
}
