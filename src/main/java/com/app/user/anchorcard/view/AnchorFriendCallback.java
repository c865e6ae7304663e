package com.app.user.anchorcard.view;

import android.view.View;

import com.app.user.account.AnchorFriend;
import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;

/**
 * The account of the user the card shows and whether the viewer follows it (AnchorFriendHelper.queryUserInfo, status 1
 * as the other lookups read it): the card keeps the account and shows it, the bottom buttons show the follow state.
 */
public final class AnchorFriendCallback implements AnchorDialogQueryManager$UserInfoCallBack {
    public final AnchorDialog anchorDialog;

    public AnchorFriendCallback(AnchorDialog anchorDialog) {
        this.anchorDialog = anchorDialog;
    }

    @Override
    public void success(Object userInfo) {
        AnchorDialog card = anchorDialog;
        if (card.isDestroyed || !(userInfo instanceof AnchorFriend)) {
            return;
        }
        AnchorFriend friend = (AnchorFriend) userInfo;
        if (friend.accountInfo == null) {
            return;
        }
        card.accountInfo = friend.accountInfo;
        card.isDetailVisible = friend.accountInfo.detailVisible == 1;
        card.progressWait.setVisibility(View.GONE);
        card.updateUserInfo();
        card.bottomView.setFollow(friend.status == 1);
        card.bottomView.updateViews();
    }

    @Override
    public void error() {
        anchorDialog.progressWait.setVisibility(View.GONE);
    }
}
