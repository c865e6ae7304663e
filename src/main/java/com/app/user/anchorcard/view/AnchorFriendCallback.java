package com.app.user.anchorcard.view;

import com.app.user.account.AnchorFriend;
import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;

/** The account of the user the card shows (AnchorFriendHelper.queryUserInfo): the card keeps it and shows it. */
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
        card.progressWait.setVisibility(8);
        card.updateUserInfo();
    }

    @Override
    public void error() {
        anchorDialog.progressWait.setVisibility(8);
    }
}
