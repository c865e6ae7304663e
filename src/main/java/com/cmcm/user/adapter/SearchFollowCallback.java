package com.cmcm.user.adapter;

import android.text.TextUtils;

import com.app.common.run.MainThreadHandler;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.adapter.FollowItem;
import com.app.user.dialog.FollowCallback;

/**
 * The answer to a follow tap on a search result: the listed user keeps the new state when the
 * server took it, and goes back to the old one when it did not; the list is drawn again.
 */
final class SearchFollowCallback implements FollowCallback {
    final SearchAdapter adapter;
    final FollowItem item;

    SearchFollowCallback(SearchAdapter adapter, FollowItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onFollowCallBack(Object result, boolean follow) {
        finish(follow);
    }

    @Override
    public void onErrorCallback(Object error, boolean follow) {
        finish(!follow);
    }

    private void finish(final boolean following) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                item.isFollowing = following;
                if (adapter.users != null) {
                    for (AccountActionUtil$SearchUserInfo user : adapter.users) {
                        if (user != null && TextUtils.equals(user.userid, item.accountId)) {
                            user.is_following = following;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
