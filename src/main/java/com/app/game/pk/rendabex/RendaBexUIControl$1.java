/*
 * Handles the result of a user-info query by setting the invite button's visibility. When the
 * result is an AnchorFriend with account info, the button is hidden if the status is 1 and shown
 * for any other status.
 */
package com.app.game.pk.rendabex;

import android.view.View;

import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;

import com.app.user.account.AnchorFriend;

class RendaBexUIControl$1 implements AnchorDialogQueryManager$UserInfoCallBack {

    final RendaBexView gameView;

    public RendaBexUIControl$1(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void success(Object result) {
        boolean isFriend;
        // A result of another type, or a missing accountInfo, leaves the button unchanged, and
        // error() does nothing.
        if(result instanceof AnchorFriend) {
            AnchorFriend friend = (AnchorFriend)result;
            if(friend.accountInfo != null) {
                if(friend.status == 1) {
                    isFriend = true;
                } else {
                    isFriend = false;
                }

                this.gameView.yUserInviteButton.setVisibility(isFriend?View.GONE:View.VISIBLE);
            }
        }

    }

    @Override
    public void error() {
    }
}
