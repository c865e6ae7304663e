package com.cmcm.user.fra;

import com.app.common.run.MainThreadHandler;
import com.app.user.dialog.FollowCallback;

/**
 * The answer to a follow tap on the ranking page's head. The button was flipped before the
 * request; a success is taken up when the request posts its FollowItem (onEventMainThread), a
 * failure shows the button of the unchanged relation again.
 */
final class RankingHeaderFollowCallback implements FollowCallback {
    final RankingListFra fragment;

    RankingHeaderFollowCallback(RankingListFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFollowCallBack(Object result, boolean follow) {
        // the FollowItem event of the request updates the head
    }

    @Override
    public final void onErrorCallback(Object error, boolean follow) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.no1FollowImg != null) {
                    RankingListFra.updateFollowButton(fragment.no1FollowImg, fragment.ownEntry.relation, fragment.ownEntry.uid);
                }
            }
        });
    }
}
