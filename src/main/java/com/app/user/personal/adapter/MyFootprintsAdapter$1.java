package com.app.user.personal.adapter;

import android.view.View;

import chat.model.ChatItem;

import com.app.user.adapter.FollowItem;
import com.app.user.dialog.FollowCallback;
import com.app.view.BaseImageView;

/**
 * Result of a follow click in the footprints list (FootprintAdapter), on the main thread: on success
 * the visited user's row keeps the new state (ChatItem.count, 1 when followed, the value the row is
 * drawn from); on failure the button goes back to the state it had before the click.
 */
class MyFootprintsAdapter$1 implements FollowCallback {
    final FootprintAdapter adapter;
    final FollowItem item;
    final View view;

    MyFootprintsAdapter$1(FootprintAdapter adapter, FollowItem item, View view) {
        this.adapter = adapter;
        this.item = item;
        this.view = view;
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
        if (adapter.context == null) {
            return;
        }
        adapter.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                item.isFollowing = success ? follow : !follow;
                if (success) {
                    for (ChatItem chatItem : adapter.items) {
                        if (chatItem != null && item.accountId != null && item.accountId.equals(chatItem.key)) {
                            chatItem.count = follow ? 1 : 0;
                        }
                    }
                }
                if (view instanceof BaseImageView) {
                    FootprintAdapter.updateFollowButton((BaseImageView) view, item.isFollowing);
                }
            }
        });
    }
}
