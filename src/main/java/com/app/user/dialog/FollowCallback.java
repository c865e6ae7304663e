package com.app.user.dialog;

/**
 * Told how a follow or unfollow request ended (FollowCommonManager's requests, FollowUtil.follow):
 * onFollowCallBack with the answer and the follow state asked for when the server took it,
 * onErrorCallback with the failed request or error and that state when it did not.
 */
public interface FollowCallback {

    void onFollowCallBack(Object result, boolean follow);

    void onErrorCallback(Object error, boolean follow);
}
