/*
 * Receives the anchor lookup started by queryFollowStatus. A failure shows an operation-failed
 * toast on the player activity; an AnchorFriend result goes to the main handler for the button
 * update.
 */
package com.app.live.activity.fragment;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.app.user.account.AnchorFriend;
import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;

class WatchVideoEndFragment$3 implements AnchorDialogQueryManager$UserInfoCallBack {
    final WatchVideoEndFragment owner;

    public WatchVideoEndFragment$3(WatchVideoEndFragment watchVideoEndFragment) {
        this.owner = watchVideoEndFragment;
    }

    @Override
    public void error() {
        ToastUtils.showToastResId(this.owner.playerActivity, R$string.operate_failed, 0);
    }

    @Override
    public void success(Object obj) {
        // Null results and results of any other type are dropped, and the follow button stays as
        // it was.
        if (obj != null && obj instanceof AnchorFriend) {
            this.owner.mainHandler.post(new WatchVideoEndFragment$3$1(this, obj));
        }
    }
}
