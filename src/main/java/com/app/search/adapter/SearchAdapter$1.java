package com.app.search.adapter;

import com.app.user.adapter.FollowItem;
import com.app.user.dialog.FollowCallback;

/**
 * Result of a follow click in SearchUserAdapter: on success the listed user takes the new state,
 * on failure the button's item goes back and the list is drawn again.
 */
class SearchAdapter$1 implements FollowCallback {
    final SearchUserAdapter adapter;
    final FollowItem item;

    SearchAdapter$1(SearchUserAdapter adapter, FollowItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onFollowCallBack(Object result, boolean follow) {
        item.isFollowing = follow;
        adapter.updateFollowState(item);
    }

    @Override
    public void onErrorCallback(Object error, boolean follow) {
        item.isFollowing = !follow;
        adapter.handler.post(new SearchAdapter$3(adapter));
    }
}
