package com.app.user.adapter;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.dialog.FollowCallback;

/**
 * Result of a follow click in FollowAdapter, on the main thread: the loading shown for the click
 * goes; on success the listed user takes the new state, on failure the button's item goes back;
 * the list is drawn again.
 */
class FollowAdapter$1 implements FollowCallback {
    final FollowAdapter adapter;
    final FollowItem item;

    FollowAdapter$1(FollowAdapter adapter, FollowItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onFollowCallBack(Object result, final boolean follow) {
        finish(true, follow);
    }

    @Override
    public void onErrorCallback(Object error, final boolean follow) {
        finish(false, follow);
    }

    private void finish(final boolean success, final boolean follow) {
        if (adapter.activity == null) {
            return;
        }
        adapter.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter.activity instanceof BaseActivity) {
                    ((BaseActivity) adapter.activity).hideLoading();
                }
                item.isFollowing = success ? follow : !follow;
                if (success) {
                    FollowAdapter.applyFollowChange(adapter.items, item);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
