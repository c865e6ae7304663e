package com.cmcm.user.adapter;

import com.app.common.run.MainThreadHandler;
import com.app.user.dialog.FollowCallback;

/**
 * The answer to a follow tap in the ranking list. The icon was flipped before the request; the entry's relation is
 * set when the follow request posts its FollowItem (RankingListFra.onEventMainThread), so a success needs nothing
 * more here. A failure redraws the list, which shows the icon of the unchanged relation again.
 */
final class RankingFollowCallback implements FollowCallback {
    final RankingListDataAdapter adapter;

    RankingFollowCallback(RankingListDataAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFollowCallBack(Object result, boolean follow) {
        // the FollowItem event of the request updates the entry and refreshes the list
    }

    @Override
    public final void onErrorCallback(Object error, boolean follow) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
