/*
 * Receives the result of a follow or unfollow action for one FollowTag and applies it to a
 * FollowAdapter through the adapter's handler. Success posts a task that hides loading; failure
 * posts a task that inverts the tag's following flag and hides loading.
 */
package com.app.user.adapter;

import android.text.TextUtils;

import base.app.main.adapter.FollowTag;
import base.app.main.follow.ActionCallback;

import com.app.user.account.AnchorFriend;
import com.app.user.account.BasicUserInfo;

import java.util.List;

public class FollowRequestCallback implements ActionCallback {
    public final FollowAdapter adapter;
    public final FollowTag tag;

    public FollowRequestCallback(FollowAdapter adapter, FollowTag tag) {
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object data, boolean from) {
        // Posted before any checks, so loading is dismissed even when the data is null, not a
        // FollowTag, or for another tag.
        this.adapter.handler.post(new FollowRequestCallback$DismissTask(this));
        if (data != null && (data instanceof FollowTag)) {
            FollowTag followTag = (FollowTag) data;
            if (followTag.equals(this.tag)) {
                List<AnchorFriend> friends = this.adapter.friends;
                if (friends != null) {
                    for (AnchorFriend friend : friends) {
                        if (friend != null) {
                            BasicUserInfo info = friend.userInfo;
                            // Friends are matched by uid; the loop stops at the first match,
                            // giving followStatus 1 when following and 0 otherwise.
                            if (info != null && TextUtils.equals(info.uid, followTag.userId)) {
                                if (followTag.following) {
                                    friend.followStatus = 1;
                                } else {
                                    friend.followStatus = 0;
                                }
                                break;
                            }
                        }
                    }
                }
                this.adapter.handler.post(new FollowRequestCallback$RefreshTask(this));
            }
        }
    }

    @Override
    public void onFailure(Object data, boolean from) {
        this.adapter.handler.post(new FollowRequestCallback$ToggleTask(this));
    }
}
