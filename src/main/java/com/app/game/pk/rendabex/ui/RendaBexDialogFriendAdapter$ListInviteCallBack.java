package com.app.game.pk.rendabex.ui;

import com.app.immsg.bean.RendaBexUserData;

/**
 * Callback handed the RendaBexUserData of the clicked list item.
 */
public interface RendaBexDialogFriendAdapter$ListInviteCallBack {
    public void onItemClick(RendaBexUserData data);
}
